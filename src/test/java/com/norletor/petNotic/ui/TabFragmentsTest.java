/*
 * The three bottom-tab fragments inflate their data-bound layouts through the app's DataBinderMapperImpl when
 * hosted in R.id.container of a plain AppCompatActivity, with an empty database.
 */
package com.norletor.petNotic.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norletor.petNotic.R;
import com.norletor.petNotic.base.BaseFragment;
import com.norletor.petNotic.databinding.FragmentDashboardBindingImpl;
import com.norletor.petNotic.databinding.FragmentHomeBindingImpl;
import com.norletor.petNotic.databinding.FragmentNotificationsBindingImpl;
import com.norletor.petNotic.ui.dashboard.DashboardFragment;
import com.norletor.petNotic.ui.home.HomeFragment;
import com.norletor.petNotic.ui.notifications.NotificationsFragment;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.DatabaseManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TabFragmentsTest {

    /** DatabaseManager keeps its database in a static field; close it and clear it for the other tests. */
    @After
    public void closeDatabase() throws Exception {
        java.lang.reflect.Field field = DatabaseManager.class.getDeclaredField("db");
        field.setAccessible(true);
        Object db = field.get(null);
        if (db != null) {
            ((androidx.room.RoomDatabase) db).close();
            field.set(null, null);
        }
    }

    @Test
    public void eachTabInflatesItsBinding() {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        DatabaseManager.init(app);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        activity.setTheme(R.style.Theme_PetNotic);
        controller.setup();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.container);
        activity.setContentView(container);

        HomeFragment home = new HomeFragment();
        show(activity, home);
        assertTrue(home.binding instanceof FragmentHomeBindingImpl);
        assertTrue(home.binding.getRoot() instanceof ScrollView);
        FragmentHomeBindingImpl homeBinding = (FragmentHomeBindingImpl) home.binding;
        assertEquals(activity.getString(R.string.new_pets), homeBinding.petNameText.getText().toString());
        assertNotNull(homeBinding.newsRecycler.getAdapter());

        DashboardFragment dashboard = new DashboardFragment();
        show(activity, dashboard);
        assertTrue(dashboard.binding instanceof FragmentDashboardBindingImpl);
        assertNotNull(((FragmentDashboardBindingImpl) dashboard.binding).recyclerView.getAdapter());

        NotificationsFragment mine = new NotificationsFragment();
        show(activity, mine);
        assertTrue(mine.binding instanceof FragmentNotificationsBindingImpl);
        assertTrue(mine.binding.getRoot() instanceof ConstraintLayout);
        assertNotNull(mine.binding.recyclerView.getAdapter());
    }

    private static void show(AppCompatActivity activity, BaseFragment<?> fragment) {
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragment.getView());
    }
}
