package com.android.genchuang.glutinousbaby;

import com.android.genchuang.glutinousbaby.Activity.FgmtCusActivity;
import com.android.genchuang.glutinousbaby.Base.BeautySalonApp;
import com.android.genchuang.glutinousbaby.Bean.LoginBean;
import com.android.genchuang.glutinousbaby.Utils.ShareBeanUtils;

import org.junit.Test;

import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class StartTest extends AppTestBase {
    @Test
    public void startsLoggedOutToMainScreen() {
        FgmtCusActivity main = startApp();
        assertEquals(0, BeautySalonApp.isLogin);
        assertNull(ShareBeanUtils.getBean(main, "dataBeans"));
    }

    @Test
    public void savedLoginLogsInAndMineTabShowsUser() {
        Store.User user = savedLogin("13800000001", "secret1");
        user.userName = "小明";
        FgmtCusActivity main = startApp();
        assertEquals(1, BeautySalonApp.isLogin);
        LoginBean saved = (LoginBean) ShareBeanUtils.getBean(main, "dataBeans");
        assertEquals(user.userId, saved.getData().getUserId());
        waitUntil(() -> text(main.getWindow().getDecorView(), R.id.tv_user_name).equals("小明"));
    }

    @Test
    public void failedVersionCheckStillLogsInToMainScreen() {
        savedLogin("13800000003", "secret3");
        server.on("/appVersion/getVersion", p -> {
            throw new IllegalStateException("version service down");
        });
        startApp();
        assertEquals(1, BeautySalonApp.isLogin);
    }

    @Test
    public void wrongSavedPasswordStaysLoggedOut() {
        savedLogin("13800000002", "secret2");
        startApp();
        assertEquals(1, BeautySalonApp.isLogin);
        store.userByMobile("13800000002").password = Store.md5("changed");
        FgmtCusActivity main = startApp();
        tab(main, 3);
        settle();
        assertEquals(0, BeautySalonApp.isLogin);
        assertNull(ShareBeanUtils.getBean(main, "dataBeans"));
    }
}
