/*
 * The app mapper's tag-to-layout table, what the data-binding compiler writes as
 * DataBinderMapperImpl.InnerLayoutIdLookup.sKeys: "layout/<name>_0" to R.layout.<name> for the 25 data-bound
 * layouts.
 */
package unnamed;

import com.norletor.petNotic.R;

import java.util.HashMap;

/**
 * Holds only static state: every lookup reads the one shared map, which is filled when the class
 * is first loaded.
 */
public final class LayoutIdMap {
    /**
     * Keyed by the binding tag string. A get with an unlisted tag returns null, not an id, so
     * callers must treat null as "no data-bound layout". The map is public and mutable, so a put
     * anywhere else changes what every reader sees.
     */
    public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(25);

    static {
        // Each key wraps the resource name as "layout/" + name + "_0". For example, the tag
        // "layout/activity_main_0" gives R.layout.activity_main. The static block runs once during
        // class initialization, so the map is complete before any code can read it.
        keys.put("layout/activity_add_0", R.layout.activity_add);
        keys.put("layout/activity_connect_0", R.layout.activity_connect);
        keys.put("layout/activity_main_0", R.layout.activity_main);
        keys.put("layout/activity_news_0", R.layout.activity_news);
        keys.put("layout/activity_news_search_0", R.layout.activity_news_search);
        keys.put("layout/activity_pet_manage_0", R.layout.activity_pet_manage);
        keys.put("layout/activity_remind_0", R.layout.activity_remind);
        keys.put("layout/activity_set_0", R.layout.activity_set);
        keys.put("layout/activity_subscription_page_0", R.layout.activity_subscription_page);
        keys.put("layout/fragment_add_illcasel_0", R.layout.fragment_add_illcasel);
        keys.put("layout/fragment_add_pet_0", R.layout.fragment_add_pet);
        keys.put("layout/fragment_add_remind_0", R.layout.fragment_add_remind);
        keys.put("layout/fragment_add_unuausl_0", R.layout.fragment_add_unuausl);
        keys.put("layout/fragment_choose_repeat_0", R.layout.fragment_choose_repeat);
        keys.put("layout/fragment_collect_0", R.layout.fragment_collect);
        keys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
        keys.put("layout/fragment_home_0", R.layout.fragment_home);
        keys.put("layout/fragment_news_detail_0", R.layout.fragment_news_detail);
        keys.put("layout/fragment_news_search_0", R.layout.fragment_news_search);
        keys.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
        keys.put("layout/fragment_pet_weight_0", R.layout.fragment_pet_weight);
        keys.put("layout/fragment_petdata_manage_0", R.layout.fragment_petdata_manage);
        keys.put("layout/fragment_remind_manage_0", R.layout.fragment_remind_manage);
        keys.put("layout/fragment_select_pet_0", R.layout.fragment_select_pet);
        keys.put("layout/webload_layout_0", R.layout.webload_layout);
    }

    /**
     * Private, so the class is never instantiated and the table is reached only through the static
     * field.
     */
    private LayoutIdMap() {
    }
}
