/*
 * Adds fixed gaps around each item of a RecyclerView by filling the offset rectangle in
 * getItemOffsets. One spacing value is used for the horizontal sides and the other for the
 * vertical sides. The list's orientation decides whether the last item gets an extra bottom gap or
 * an extra right gap.
 */
package com.android.genchuang.glutinousbaby.Bean;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int leftRight;//左右间距
    private int topBottom;//上下间距

    public SpaceItemDecoration(int leftRight,int topBottom){
        this.leftRight=leftRight;
        this.topBottom=topBottom;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only delegates to the parent class and draws nothing extra, so all spacing comes from
        // getItemOffsets.
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {//获取item坐标点偏移量
        // The cast requires a LinearLayoutManager or a subclass such as GridLayoutManager; any
        // other layout manager throws ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if(layoutManager.getOrientation()==LinearLayoutManager.VERTICAL){
            /**
             * 添加底部间距
             */
            if(parent.getChildAdapterPosition(view)==layoutManager.getItemCount()-1){
                // Only the last item gets a bottom gap, and the others rely on the next item's top
                // gap. For example, with topBottom 10, every gap between rows is 10 and the list
                // also ends with 10.
                outRect.bottom=topBottom;
            }
                outRect.top=topBottom;
                outRect.left=leftRight;
                outRect.right=leftRight;

        }else{
            /**
             * 添加右侧间距
             */
            if(parent.getChildAdapterPosition(view)==layoutManager.getItemCount()-1){
                // This mirrors the vertical case: only the last item adds a right gap, while every
                // item gets left, top and bottom gaps.
                outRect.right=leftRight;
            }
                    outRect.top=topBottom;
                    outRect.left=leftRight;
                    outRect.bottom=topBottom;
        }
    }
}
