import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.widget.FrameLayout;

import com.lorritor.widget.AnimatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Puts the unused control com.lorritor.widget.AnimatorView on a screen under Robolectric, starts it,
 * draws two frames a moment apart and prints whether they differ.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnimatorViewExample {
    @Test
    public void animate() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AnimatorView view = new AnimatorView(activity);
        FrameLayout screen = new FrameLayout(activity);
        screen.addView(view, new FrameLayout.LayoutParams(200, 200));
        activity.setContentView(screen);
        shadowOf(Looper.getMainLooper()).idle();
        view.startAnimator();
        Bitmap first = frame(view);
        Thread.sleep(50); // the view's own thread moves the sweep every 2 ms and posts invalidate to the main looper
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap second = frame(view);
        view.stopAnimator();
        int changed = 0;
        for (int x = 0; x < first.getWidth(); x++) {
            for (int y = 0; y < first.getHeight(); y++) {
                if (first.getPixel(x, y) != second.getPixel(x, y)) changed++;
            }
        }
        System.out.println("AnimatorView " + view.getWidth() + "x" + view.getHeight() + ": two frames 50 ms apart "
                + (changed > 0 ? "differ in " + changed + " pixels" : "are the same"));
    }

    private static Bitmap frame(AnimatorView view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
