/*
 * Turns a layout resource id and an inflated root view into the matching binding object for 25 app
 * layouts. It also answers the reverse lookups the data binding runtime asks a mapper for. A
 * static SparseIntArray maps each R.layout id to a local index from 1 to 25, and the single-view
 * getDataBinder switches on that index. Each case checks the root's tag string, collects the
 * tagged and id-bearing views with ViewDataBinding.mapBindings, and hands them to that layout's
 * BindingImpl constructor, followed by the same setup steps. getLayoutId and convertBrIdToString
 * read static tables in LayoutIdMap and BrIdMap, and collectDependencies lists further mappers
 * whose layouts a combined mapper can also resolve.
 */
package com.norletor.petNotic;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norletor.petNotic.databinding.ActivityAddBindingImpl;
import com.norletor.petNotic.databinding.ActivityConnectBindingImpl;
import com.norletor.petNotic.databinding.ActivityMainBindingImpl;
import com.norletor.petNotic.databinding.ActivityNewsBindingImpl;
import com.norletor.petNotic.databinding.ActivityNewsSearchBindingImpl;
import com.norletor.petNotic.databinding.ActivityPetManageBindingImpl;
import com.norletor.petNotic.databinding.ActivityRemindBindingImpl;
import com.norletor.petNotic.databinding.ActivitySetBindingImpl;
import com.norletor.petNotic.databinding.ActivitySubscriptionPageBindingImpl;
import com.norletor.petNotic.databinding.FragmentAddIllcaselBindingImpl;
import com.norletor.petNotic.databinding.FragmentAddPetBindingImpl;
import com.norletor.petNotic.databinding.FragmentAddRemindBindingImpl;
import com.norletor.petNotic.databinding.FragmentAddUnuauslBindingImpl;
import com.norletor.petNotic.databinding.FragmentChooseRepeatBindingImpl;
import com.norletor.petNotic.databinding.FragmentCollectBindingImpl;
import com.norletor.petNotic.databinding.FragmentDashboardBindingImpl;
import com.norletor.petNotic.databinding.FragmentHomeBindingImpl;
import com.norletor.petNotic.databinding.FragmentNewsDetailBindingImpl;
import com.norletor.petNotic.databinding.FragmentNewsSearchBindingImpl;
import com.norletor.petNotic.databinding.FragmentNotificationsBindingImpl;
import com.norletor.petNotic.databinding.FragmentPetWeightBindingImpl;
import com.norletor.petNotic.databinding.FragmentPetdataManageBindingImpl;
import com.norletor.petNotic.databinding.FragmentRemindManageBindingImpl;
import com.norletor.petNotic.databinding.FragmentSelectPetBindingImpl;
import com.norletor.petNotic.databinding.TitlebarBinding;
import com.norletor.petNotic.databinding.TitlebarTxBinding;
import com.norletor.petNotic.databinding.WebloadLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.BrIdMap;
import unnamed.LayoutIdMap;
import unnamed.ThrowUtils;
import unnamed.ErrorThrower;

/**
 * Holds no instance state: everything it consults is the static layoutIds table, filled once when
 * the class loads, or the static tables in LayoutIdMap and BrIdMap. Every instance therefore
 * answers the same way, and the methods can be called in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
     * getDataBinder treats anything not above 0 as an unknown layout. Each constant must stay
     * unique and must match exactly one case label in the switch below.
     */
    private static final int LAYOUT_ACTIVITYADD = 1;

    private static final int LAYOUT_ACTIVITYCONNECT = 2;

    private static final int LAYOUT_ACTIVITYMAIN = 3;

    private static final int LAYOUT_ACTIVITYNEWS = 4;

    private static final int LAYOUT_ACTIVITYNEWSSEARCH = 5;

    private static final int LAYOUT_ACTIVITYPETMANAGE = 6;

    private static final int LAYOUT_ACTIVITYREMIND = 7;

    private static final int LAYOUT_ACTIVITYSET = 8;

    private static final int LAYOUT_ACTIVITYSUBSCRIPTIONPAGE = 9;

    private static final int LAYOUT_FRAGMENTADDILLCASEL = 10;

    private static final int LAYOUT_FRAGMENTADDPET = 11;

    private static final int LAYOUT_FRAGMENTADDREMIND = 12;

    private static final int LAYOUT_FRAGMENTADDUNUAUSL = 13;

    private static final int LAYOUT_FRAGMENTCHOOSEREPEAT = 14;

    private static final int LAYOUT_FRAGMENTCOLLECT = 15;

    private static final int LAYOUT_FRAGMENTDASHBOARD = 16;

    private static final int LAYOUT_FRAGMENTHOME = 17;

    private static final int LAYOUT_FRAGMENTNEWSDETAIL = 18;

    private static final int LAYOUT_FRAGMENTNEWSSEARCH = 19;

    private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 20;

    private static final int LAYOUT_FRAGMENTPETWEIGHT = 21;

    private static final int LAYOUT_FRAGMENTPETDATAMANAGE = 22;

    private static final int LAYOUT_FRAGMENTREMINDMANAGE = 23;

    private static final int LAYOUT_FRAGMENTSELECTPET = 24;

    private static final int LAYOUT_WEBLOADLAYOUT = 25;

    /**
     * Initial capacity 25 equals the number of put calls in the static block. Adding a layout
     * takes three edits together: a new constant, a new put here and a new case in getDataBinder.
     * Missing any one of them makes that layout resolve to null.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(25);

    static {
        // Keys are R.layout resource ids and values are the local indices above. If a layout is
        // missing here, getDataBinder returns null for it even when a case exists. If an id were
        // put twice, the later put would replace the earlier value.
        layoutIds.put(R.layout.activity_add, LAYOUT_ACTIVITYADD);
        layoutIds.put(R.layout.activity_connect, LAYOUT_ACTIVITYCONNECT);
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
        layoutIds.put(R.layout.activity_news_search, LAYOUT_ACTIVITYNEWSSEARCH);
        layoutIds.put(R.layout.activity_pet_manage, LAYOUT_ACTIVITYPETMANAGE);
        layoutIds.put(R.layout.activity_remind, LAYOUT_ACTIVITYREMIND);
        layoutIds.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
        layoutIds.put(R.layout.activity_subscription_page, LAYOUT_ACTIVITYSUBSCRIPTIONPAGE);
        layoutIds.put(R.layout.fragment_add_illcasel, LAYOUT_FRAGMENTADDILLCASEL);
        layoutIds.put(R.layout.fragment_add_pet, LAYOUT_FRAGMENTADDPET);
        layoutIds.put(R.layout.fragment_add_remind, LAYOUT_FRAGMENTADDREMIND);
        layoutIds.put(R.layout.fragment_add_unuausl, LAYOUT_FRAGMENTADDUNUAUSL);
        layoutIds.put(R.layout.fragment_choose_repeat, LAYOUT_FRAGMENTCHOOSEREPEAT);
        layoutIds.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
        layoutIds.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIds.put(R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
        layoutIds.put(R.layout.fragment_news_search, LAYOUT_FRAGMENTNEWSSEARCH);
        layoutIds.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
        layoutIds.put(R.layout.fragment_pet_weight, LAYOUT_FRAGMENTPETWEIGHT);
        layoutIds.put(R.layout.fragment_petdata_manage, LAYOUT_FRAGMENTPETDATAMANAGE);
        layoutIds.put(R.layout.fragment_remind_manage, LAYOUT_FRAGMENTREMINDMANAGE);
        layoutIds.put(R.layout.fragment_select_pet, LAYOUT_FRAGMENTSELECTPET);
        layoutIds.put(R.layout.webload_layout, LAYOUT_WEBLOADLAYOUT);
    }

    // Maps the layout resource id to a local index, checks the root tag and builds the binding
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an absent key. An id not in the table therefore skips
        // the whole if and reaches the final return null, while R.layout.activity_main yields 3
        // and selects the activity_main case below.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root tag is the marker string the data binding layout processing places on the
            // root of each bound layout. It is the only check that the view really came from the
            // expected layout.
            final Object tag = view.getTag();
            // With no tag there is nothing to compare, so ThrowUtils.fail is called with a
            // message. The return null that follows only takes effect if that call returns
            // normally.
            if(tag == null) {
                ThrowUtils.fail("view must have a tag");
                return null;
            }
            // Every case keeps one pattern: an exact tag check, then mapBindings with the layout's
            // slot count, then casts of array slots to view types and the constructor call. Setup
            // follows: dirty flags, clearing the root tag, setRootTag, then invalidateAll. There
            // is no default branch, so an index without a case also ends at the final return null.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYADD: {
                    // The comparison is exact string equality against the single accepted tag. A
                    // tag from a different layout, or the same name with another numeric suffix,
                    // goes to the error branch instead of being bound.
                    if ("layout/activity_add_0".equals(tag)) {
                        // With a count of 1 and neither includes nor an id table, the returned
                        // array holds only the root at index 0, which is cast to ConstraintLayout.
                        // A root of any other class would throw ClassCastException here, before
                        // the binding is created.
                        ConstraintLayout layout = (ConstraintLayout) MappedViews.mapBindings(component, view, 1,
                                null, null)[0];
                        ActivityAddBindingImpl impl = new ActivityAddBindingImpl(component, view, layout);
                        // -1L has all 64 bits set, so every dirty bit of the new binding starts
                        // set before invalidateAll runs. The same assignment appears in every case
                        // that builds the binding through mapBindings.
                        impl.mDirtyFlags = -1L;
                        // Once the case has matched and the views are mapped, the tag has done its
                        // job. Clearing it leaves the view's plain tag free, so app code calling
                        // setTag later does not clash with the layout marker.
                        impl.root.setTag(null);
                        // Attaches the new binding to the root view that was passed in, so the
                        // runtime can find the binding again from that view. It must be given the
                        // same view whose tag was checked above.
                        MappedViews.setRootTag(impl, view);
                        // Runs last, after the views are wired in and flagged dirty, so the first
                        // rebind it schedules sees a fully built binding. Calling it before
                        // setRootTag would schedule work on a binding not yet attached to its
                        // root.
                        impl.invalidateAll();
                        return impl;
                    }
                    // Wrong tag: ComposeUtils.withPrefix builds a message from the received tag
                    // and the fixed text, and ErrorThrower.raise is called with it. Every case
                    // ends this way, naming its own layout in the message, and the return null
                    // only matters if raise returns normally.
                    ErrorThrower.raise("The tag for activity_add is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYCONNECT: {
                    if ("layout/activity_connect_0".equals(tag)) {
                        // Unlike every other case, this one calls no mapBindings and sets no dirty
                        // flags, root tag or setRootTag here. The constructor receives just the
                        // component and the root view, and its result is returned directly.
                        return new ActivityConnectBindingImpl(component, view);
                    }
                    ErrorThrower.raise("The tag for activity_connect is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        // viewsWithIds is the layout's table from view id to array slot, for views
                        // that carry an id but no binding tag. mapBindings uses it to put those
                        // views at fixed indices, here the BottomNavigationView at index 1 of a
                        // two-slot array.
                        Object viewIds = ActivityMainBindingImpl.sViewsWithIds;
                        Object[] os = MappedViews.mapBindings(component, view, 2, null,
                                ActivityMainBindingImpl.sViewsWithIds);
                        ConstraintLayout layout = (ConstraintLayout) os[0];
                        BottomNavigationView view1 = (BottomNavigationView) os[1];
                        // The root layout and the navigation view are passed in slot order 0 then
                        // 1. The impl exposes the root as rootLayout, which is why the tag is
                        // cleared through that field two lines down rather than through the array.
                        ActivityMainBindingImpl impl = new ActivityMainBindingImpl(component, view, layout, view1);
                        impl.mDirtyFlags = -1L;
                        impl.root.setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for activity_main is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYNEWS: {
                    if ("layout/activity_news_0".equals(tag)) {
                        ConstraintLayout layout = (ConstraintLayout) MappedViews.mapBindings(component, view, 1,
                                null, null)[0];
                        ActivityNewsBindingImpl impl = new ActivityNewsBindingImpl(component, view, layout);
                        impl.mDirtyFlags = -1L;
                        impl.root.setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for activity_news is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYNEWSSEARCH: {
                    if ("layout/activity_news_search_0".equals(tag)) {
                        Object viewIds = ActivityNewsSearchBindingImpl.sViewsWithIds;
                        // Four slots: 0 is the root, 1 the included title bar, 2 a RecyclerView
                        // and 3 a TextView. The constructor takes the TextView before the
                        // RecyclerView, so its argument order follows the impl's parameters, not
                        // the slot numbers.
                        Object[] os = MappedViews.mapBindings(component, view, 4, null,
                                ActivityNewsSearchBindingImpl.sViewsWithIds);
                        Object o = os[1];
                        // An included layout arrives in the array as its root View.
                        // TitlebarBinding.bind wraps it in its own binding object, and a null slot
                        // yields a null binding instead of an exception from the cast or from
                        // bind.
                        TitlebarBinding binding = o != null ? TitlebarBinding.bind((View) o) : null;
                        TextView view1 = (TextView) os[3];
                        RecyclerView view2 = (RecyclerView) os[2];
                        ActivityNewsSearchBindingImpl impl = new ActivityNewsSearchBindingImpl(component, view,
                                binding, view1, view2);
                        // Here the root tag is cleared through array slot 0 rather than an impl
                        // field, so slot 0 must be a ConstraintLayout or the cast on the next line
                        // fails.
                        impl.mDirtyFlags = -1L;
                        ((ConstraintLayout) os[0]).setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for activity_news_search is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYPETMANAGE: {
                    if ("layout/activity_pet_manage_0".equals(tag)) {
                        Object viewIds = ActivityPetManageBindingImpl.sViewsWithIds;
                        // Two slots: the root ConstraintLayout at 0 and the title bar include at
                        // 1. The include slot is checked for null before TitlebarBinding.bind is
                        // called on it, as in the other cases with an include.
                        Object[] os = MappedViews.mapBindings(component, view, 2, null,
                                ActivityPetManageBindingImpl.sViewsWithIds);
                        ConstraintLayout layout = (ConstraintLayout) os[0];
                        Object o = os[1];
                        if (o != null) {
                            TitlebarBinding.bind((View) o);
                        }
                        ActivityPetManageBindingImpl impl = new ActivityPetManageBindingImpl(component, view,
                                layout);
                        impl.mDirtyFlags = -1L;
                        impl.root.setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for activity_pet_manage is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYREMIND: {
                    if ("layout/activity_remind_0".equals(tag)) {
                        // Same single-slot shape as activity_add and activity_news: no include and
                        // no id table, so the array has only the root, which the impl then holds
                        // as rootLayout.
                        ConstraintLayout layout = (ConstraintLayout) MappedViews.mapBindings(component, view, 1,
                                null, null)[0];
                        ActivityRemindBindingImpl impl = new ActivityRemindBindingImpl(component, view, layout);
                        impl.mDirtyFlags = -1L;
                        impl.root.setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for activity_remind is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYSET: {
                    if ("layout/activity_set_0".equals(tag)) {
                        ConstraintLayout layout = (ConstraintLayout) MappedViews.mapBindings(component, view, 1,
                                null, null)[0];
                        ActivitySetBindingImpl impl = new ActivitySetBindingImpl(component, view, layout);
                        impl.mDirtyFlags = -1L;
                        impl.root.setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for activity_set is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_ACTIVITYSUBSCRIPTIONPAGE: {
                    if ("layout/activity_subscription_page_0".equals(tag)) {
                        Object viewIds = ActivitySubscriptionPageBindingImpl.sViewsWithIds;
                        // Twelve slots, root at 0 and the other eleven found through the id table.
                        // Each constructor argument is the slot of the view its parameter names.
                        Object[] os = MappedViews.mapBindings(component, view, 12, null,
                                ActivitySubscriptionPageBindingImpl.sViewsWithIds);
                        AppCompatTextView view1 = (AppCompatTextView) os[11];
                        CheckBox box = (CheckBox) os[7];
                        ConstraintLayout layout = (ConstraintLayout) os[1];
                        AppCompatTextView view2 = (AppCompatTextView) os[2];
                        LinearLayout layout1 = (LinearLayout) os[6];
                        RecyclerView view3 = (RecyclerView) os[4];
                        AppCompatTextView view4 = (AppCompatTextView) os[9];
                        AppCompatTextView view5 = (AppCompatTextView) os[3];
                        AppCompatTextView view6 = (AppCompatTextView) os[5];
                        AppCompatTextView view7 = (AppCompatTextView) os[10];
                        AppCompatTextView view8 = (AppCompatTextView) os[8];
                        ActivitySubscriptionPageBindingImpl impl = new ActivitySubscriptionPageBindingImpl(component,
                                view, view5, box, view6, layout1, view3, view8, view4, view7, view1);
                        impl.mDirtyFlags = -1L;
                        ((ConstraintLayout) os[0]).setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for activity_subscription_page is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_FRAGMENTADDILLCASEL: {
                    if ("layout/fragment_add_illcasel_0".equals(tag)) {
                        Object viewIds = FragmentAddIllcaselBindingImpl.sViewsWithIds;
                        // Eighteen slots with the TitlebarTx include at slot 1. The constructor
                        // takes its references in its own order, starting with the CardView from
                        // slot 17 and ending with the EditText from slot 7.
                        Object[] os = MappedViews.mapBindings(component, view, 18, null,
                                FragmentAddIllcaselBindingImpl.sViewsWithIds);
                        CardView view1 = (CardView) os[17];
                        ConstraintLayout layout = (ConstraintLayout) os[8];
                        ConstraintLayout layout1 = (ConstraintLayout) os[5];
                        ImageView view2 = (ImageView) os[4];
                        ImageView view3 = (ImageView) os[9];
                        ImageView view4 = (ImageView) os[6];
                        Object o = os[1];
                        // This layout includes the TitlebarTx variant rather than Titlebar, so
                        // slot 1 is wrapped with TitlebarTxBinding.bind. As elsewhere, an empty
                        // slot becomes a null binding.
                        TitlebarTxBinding binding = o != null ? TitlebarTxBinding.bind((View) o) : null;
                        LinearLayout layout2 = (LinearLayout) os[2];
                        LinearLayout layout3 = (LinearLayout) os[11];
                        LinearLayout layout4 = (LinearLayout) os[14];
                        EditText text = (EditText) os[16];
                        TextView view5 = (TextView) os[3];
                        TextView view6 = (TextView) os[12];
                        TextView view7 = (TextView) os[15];
                        EditText text1 = (EditText) os[13];
                        TextView view8 = (TextView) os[10];
                        EditText text2 = (EditText) os[7];
                        FragmentAddIllcaselBindingImpl impl = new FragmentAddIllcaselBindingImpl(component, view,
                                view1, layout, view2, binding, text, text1, view8, text2);
                        impl.mDirtyFlags = -1L;
                        ((ConstraintLayout) os[0]).setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for fragment_add_illcasel is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_FRAGMENTADDPET: {
                    if ("layout/fragment_add_pet_0".equals(tag)) {
                        Object viewIds = FragmentAddPetBindingImpl.sViewsWithIds;
                        // Thirty slots, the largest array in this mapper: slot 0 is the root, slot
                        // 1 the TitlebarTx include and slot 29 a ComposeView. The nineteen
                        // references after component and view must stay in the exact order the
                        // impl constructor declares.
                        Object[] os = MappedViews.mapBindings(component, view, 30, null,
                                FragmentAddPetBindingImpl.sViewsWithIds);
                        CardView view1 = (CardView) os[28];
                        ConstraintLayout layout = (ConstraintLayout) os[25];
                        ConstraintLayout layout1 = (ConstraintLayout) os[19];
                        ConstraintLayout layout2 = (ConstraintLayout) os[22];
                        ConstraintLayout layout3 = (ConstraintLayout) os[16];
                        ConstraintLayout layout4 = (ConstraintLayout) os[13];
                        CardView view2 = (CardView) os[3];
                        ConstraintLayout layout5 = (ConstraintLayout) os[5];
                        ConstraintLayout layout6 = (ConstraintLayout) os[8];
                        // ComposeView is the androidx view that hosts Compose UI inside a classic
                        // View hierarchy. It is found through the id table and passed to the
                        // binding like any other view.
                        ComposeView view3 = (ComposeView) os[29];
                        EditText text = (EditText) os[7];
                        ImageView view4 = (ImageView) os[10];
                        ImageView view5 = (ImageView) os[4];
                        ImageView view6 = (ImageView) os[14];
                        ImageView view7 = (ImageView) os[17];
                        ImageView view8 = (ImageView) os[20];
                        ImageView view9 = (ImageView) os[23];
                        ImageView view10 = (ImageView) os[26];
                        Object o = os[1];
                        TitlebarTxBinding binding = o != null ? TitlebarTxBinding.bind((View) o) : null;
                        LinearLayout layout7 = (LinearLayout) os[2];
                        ImageView view11 = (ImageView) os[12];
                        TextView view12 = (TextView) os[6];
                        TextView view13 = (TextView) os[9];
                        TextView view14 = (TextView) os[11];
                        TextView view15 = (TextView) os[27];
                        TextView view16 = (TextView) os[21];
                        TextView view17 = (TextView) os[24];
                        TextView view18 = (TextView) os[18];
                        TextView view19 = (TextView) os[15];
                        FragmentAddPetBindingImpl impl = new FragmentAddPetBindingImpl(component, view, view1,
                                layout, layout1, layout2, layout3, layout4, view3, text, view4, view5, binding,
                                view11, view15, view16, view17, view18, view19);
                        impl.mDirtyFlags = -1L;
                        ((ConstraintLayout) os[0]).setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for fragment_add_pet is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_FRAGMENTADDREMIND: {
                    if ("layout/fragment_add_remind_0".equals(tag)) {
                        Object viewIds = FragmentAddRemindBindingImpl.sViewsWithIds;
                        // Twenty-two slots: two ComposeView-free ConstraintLayout groups at 11 and
                        // 14, a CardView at 20 and a ComposeView at 21. The include at slot 1 is
                        // again the TitlebarTx variant.
                        Object[] os = MappedViews.mapBindings(component, view, 22, null,
                                FragmentAddRemindBindingImpl.sViewsWithIds);
                        ConstraintLayout layout = (ConstraintLayout) os[11];
                        ConstraintLayout layout1 = (ConstraintLayout) os[14];
                        CardView view1 = (CardView) os[20];
                        ConstraintLayout layout2 = (ConstraintLayout) os[8];
                        ConstraintLayout layout3 = (ConstraintLayout) os[5];
                        ComposeView view2 = (ComposeView) os[21];
                        ImageView view3 = (ImageView) os[4];
                        ImageView view4 = (ImageView) os[9];
                        ImageView view5 = (ImageView) os[6];
                        ImageView view6 = (ImageView) os[12];
                        ImageView view7 = (ImageView) os[15];
                        Object o = os[1];
                        // Written as an explicit if/else rather than the conditional expression
                        // used by neighbouring cases, but the result is the same: a
                        // TitlebarTxBinding for a present slot, or null.
                        TitlebarTxBinding binding;
                        if (o != null) {
                            binding = TitlebarTxBinding.bind((View) o);
                        } else {
                            binding = null;
                        }
                        LinearLayout layout4 = (LinearLayout) os[2];
                        LinearLayout layout5 = (LinearLayout) os[17];
                        EditText text = (EditText) os[19];
                        TextView view8 = (TextView) os[3];
                        TextView view9 = (TextView) os[18];
                        TextView view10 = (TextView) os[13];
                        TextView view11 = (TextView) os[16];
                        TextView view12 = (TextView) os[10];
                        TextView view13 = (TextView) os[7];
                        FragmentAddRemindBindingImpl impl = new FragmentAddRemindBindingImpl(component, view,
                                layout, layout1, view1, layout2, layout3, view2, view3, binding, text, view10,
                                view11, view12, view13);
                        impl.mDirtyFlags = -1L;
                        ((ConstraintLayout) os[0]).setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for fragment_add_remind is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_FRAGMENTADDUNUAUSL: {
                    if ("layout/fragment_add_unuausl_0".equals(tag)) {
                        Object viewIds = FragmentAddUnuauslBindingImpl.sViewsWithIds;
                        // Fifteen slots with the TitlebarTx include at slot 1, a CardView at 14
                        // and EditTexts at 7 and 13. The constructor takes seven references after
                        // component and view, in its own order.
                        Object[] os = MappedViews.mapBindings(component, view, 15, null,
                                FragmentAddUnuauslBindingImpl.sViewsWithIds);
                        CardView view1 = (CardView) os[14];
                        ConstraintLayout layout = (ConstraintLayout) os[8];
                        ConstraintLayout layout1 = (ConstraintLayout) os[5];
                        ImageView view2 = (ImageView) os[4];
                        ImageView view3 = (ImageView) os[9];
                        ImageView view4 = (ImageView) os[6];
                        Object o = os[1];
                        TitlebarTxBinding binding = o != null ? TitlebarTxBinding.bind((View) o) : null;
                        LinearLayout layout2 = (LinearLayout) os[2];
                        LinearLayout layout3 = (LinearLayout) os[11];
                        EditText text = (EditText) os[13];
                        TextView view5 = (TextView) os[3];
                        TextView view6 = (TextView) os[12];
                        TextView view7 = (TextView) os[10];
                        EditText text1 = (EditText) os[7];
                        FragmentAddUnuauslBindingImpl impl = new FragmentAddUnuauslBindingImpl(component, view,
                                view1, layout, view2, binding, text, view7, text1);
                        impl.mDirtyFlags = -1L;
                        ((ConstraintLayout) os[0]).setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for fragment_add_unuausl is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_FRAGMENTCHOOSEREPEAT: {
                    if ("layout/fragment_choose_repeat_0".equals(tag)) {
                        Object viewIds = FragmentChooseRepeatBindingImpl.sViewsWithIds;
                        // Three slots: root, Titlebar include and a RecyclerView. The same
                        // three-slot shape appears in fragment_collect, fragment_news_search and
                        // fragment_remind_manage, which differ only in which title bar binding
                        // class wraps slot 1.
                        Object[] os = MappedViews.mapBindings(component, view, 3, null,
                                FragmentChooseRepeatBindingImpl.sViewsWithIds);
                        Object o = os[1];
                        TitlebarBinding binding = o != null ? TitlebarBinding.bind((View) o) : null;
                        RecyclerView view1 = (RecyclerView) os[2];
                        FragmentChooseRepeatBindingImpl impl = new FragmentChooseRepeatBindingImpl(component, view,
                                binding, view1);
                        impl.mDirtyFlags = -1L;
                        ((ConstraintLayout) os[0]).setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for fragment_choose_repeat is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_FRAGMENTCOLLECT: {
                    if ("layout/fragment_collect_0".equals(tag)) {
                        Object viewIds = FragmentCollectBindingImpl.sViewsWithIds;
                        Object[] os = MappedViews.mapBindings(component, view, 3, null,
                                FragmentCollectBindingImpl.sViewsWithIds);
                        Object o = os[1];
                        // Slot 1 is wrapped with TitlebarTxBinding here, whereas
                        // fragment_choose_repeat and fragment_news_search use TitlebarBinding for
                        // the same slot position.
                        TitlebarTxBinding binding = o != null ? TitlebarTxBinding.bind((View) o) : null;
                        RecyclerView view1 = (RecyclerView) os[2];
                        FragmentCollectBindingImpl impl = new FragmentCollectBindingImpl(component, view, binding,
                                view1);
                        impl.mDirtyFlags = -1L;
                        ((ConstraintLayout) os[0]).setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for fragment_collect is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_FRAGMENTDASHBOARD: {
                    if ("layout/fragment_dashboard_0".equals(tag)) {
                        Object viewIds = FragmentDashboardBindingImpl.sViewsWithIds;
                        // Three slots but no include: slot 1 is a LinearLayout found through the
                        // id table and slot 2 the RecyclerView. The constructor receives the
                        // RecyclerView as its only view reference besides the root.
                        Object[] os = MappedViews.mapBindings(component, view, 3, null,
                                FragmentDashboardBindingImpl.sViewsWithIds);
                        LinearLayout layout = (LinearLayout) os[1];
                        RecyclerView view1 = (RecyclerView) os[2];
                        FragmentDashboardBindingImpl impl = new FragmentDashboardBindingImpl(component, view, view1);
                        impl.mDirtyFlags = -1L;
                        ((ConstraintLayout) os[0]).setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for fragment_dashboard is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        Object viewIds = FragmentHomeBindingImpl.sViewsWithIds;
                        // Twenty-eight slots, and the root at slot 0 is a ScrollView rather than a
                        // ConstraintLayout. Slot 19 is cast only to View, so any widget class in
                        // that position passes the cast.
                        Object[] os = MappedViews.mapBindings(component, view, 28, null,
                                FragmentHomeBindingImpl.sViewsWithIds);
                        ImageView view1 = (ImageView) os[14];
                        CardView view2 = (CardView) os[20];
                        ImageView view3 = (ImageView) os[11];
                        ImageView view4 = (ImageView) os[13];
                        ImageView view5 = (ImageView) os[12];
                        CardView view6 = (CardView) os[4];
                        CardView view7 = (CardView) os[3];
                        ImageView view8 = (ImageView) os[5];
                        ImageView view9 = (ImageView) os[25];
                        LinearLayout layout = (LinearLayout) os[1];
                        TextView view10 = (TextView) os[26];
                        RecyclerView view11 = (RecyclerView) os[27];
                        RecyclerView view12 = (RecyclerView) os[23];
                        ImageView view13 = (ImageView) os[7];
                        TextView view14 = (TextView) os[10];
                        TextView view15 = (TextView) os[2];
                        TextView view16 = (TextView) os[21];
                        TextView view17 = (TextView) os[22];
                        TextView view18 = (TextView) os[24];
                        TextView view19 = (TextView) os[16];
                        TextView view20 = (TextView) os[17];
                        TextView view21 = (TextView) os[15];
                        TextView view22 = (TextView) os[18];
                        TextView view23 = (TextView) os[9];
                        TextView view24 = (TextView) os[6];
                        TextView view25 = (TextView) os[8];
                        View view26 = (View) os[19];
                        FragmentHomeBindingImpl impl = new FragmentHomeBindingImpl(component, view, view1, view3,
                                view4, view5, view7, view8, view10, view11, view12, view13, view14, view17, view19,
                                view20, view21, view22, view23, view24, view25);
                        // Slot 0 is cast to ScrollView when the tag is cleared. Copying the
                        // ConstraintLayout cast from a neighbouring case would throw
                        // ClassCastException for this layout.
                        impl.mDirtyFlags = -1L;
                        ((ScrollView) os[0]).setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for fragment_home is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_FRAGMENTNEWSDETAIL: {
                    if ("layout/fragment_news_detail_0".equals(tag)) {
                        Object viewIds = FragmentNewsDetailBindingImpl.sViewsWithIds;
                        // Eight slots with no include: slot 1 is a LinearLayout, and the rest are
                        // ImageViews at 3 and 6 and TextViews at 2, 4, 5 and 7.
                        Object[] os = MappedViews.mapBindings(component, view, 8, null,
                                FragmentNewsDetailBindingImpl.sViewsWithIds);
                        ImageView view1 = (ImageView) os[6];
                        ImageView view2 = (ImageView) os[3];
                        LinearLayout layout = (LinearLayout) os[1];
                        TextView view3 = (TextView) os[5];
                        TextView view4 = (TextView) os[7];
                        TextView view5 = (TextView) os[2];
                        TextView view6 = (TextView) os[4];
                        FragmentNewsDetailBindingImpl impl = new FragmentNewsDetailBindingImpl(component, view,
                                view1, view2, layout, view4, view6);
                        impl.mDirtyFlags = -1L;
                        ((ConstraintLayout) os[0]).setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for fragment_news_detail is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_FRAGMENTNEWSSEARCH: {
                    if ("layout/fragment_news_search_0".equals(tag)) {
                        Object viewIds = FragmentNewsSearchBindingImpl.sViewsWithIds;
                        // Same three-slot shape as fragment_choose_repeat: a Titlebar include at
                        // slot 1 and a RecyclerView at slot 2, passed to the constructor in that
                        // order.
                        Object[] os = MappedViews.mapBindings(component, view, 3, null,
                                FragmentNewsSearchBindingImpl.sViewsWithIds);
                        Object o = os[1];
                        TitlebarBinding binding = o != null ? TitlebarBinding.bind((View) o) : null;
                        RecyclerView view1 = (RecyclerView) os[2];
                        FragmentNewsSearchBindingImpl impl = new FragmentNewsSearchBindingImpl(component, view,
                                binding, view1);
                        impl.mDirtyFlags = -1L;
                        ((ConstraintLayout) os[0]).setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for fragment_news_search is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_FRAGMENTNOTIFICATIONS: {
                    if ("layout/fragment_notifications_0".equals(tag)) {
                        Object viewIds = FragmentNotificationsBindingImpl.sViewsWithIds;
                        // Twenty-one slots mixing AppCompat and plain widgets. Each cast must name
                        // the exact class used in the layout: slot 4 is an AppCompatImageView,
                        // slot 11 a LinearLayoutCompat, and slots 5, 6, 8, 9 and 10 are
                        // AppCompatTextViews.
                        Object[] os = MappedViews.mapBindings(component, view, 21, null,
                                FragmentNotificationsBindingImpl.sViewsWithIds);
                        CardView view1 = (CardView) os[15];
                        ConstraintLayout layout = (ConstraintLayout) os[3];
                        ConstraintLayout layout1 = (ConstraintLayout) os[7];
                        ComposeView view2 = (ComposeView) os[20];
                        ConstraintLayout layout2 = (ConstraintLayout) os[14];
                        AppCompatImageView view3 = (AppCompatImageView) os[4];
                        LinearLayout layout3 = (LinearLayout) os[1];
                        LinearLayoutCompat compat = (LinearLayoutCompat) os[11];
                        ImageView view4 = (ImageView) os[16];
                        RecyclerView view5 = (RecyclerView) os[13];
                        ImageView view6 = (ImageView) os[19];
                        TextView view7 = (TextView) os[2];
                        TextView view8 = (TextView) os[12];
                        AppCompatTextView view9 = (AppCompatTextView) os[5];
                        AppCompatTextView view10 = (AppCompatTextView) os[10];
                        AppCompatTextView view11 = (AppCompatTextView) os[9];
                        AppCompatTextView view12 = (AppCompatTextView) os[8];
                        AppCompatTextView view13 = (AppCompatTextView) os[6];
                        TextView view14 = (TextView) os[17];
                        TextView view15 = (TextView) os[18];
                        FragmentNotificationsBindingImpl impl = new FragmentNotificationsBindingImpl(component,
                                view, layout, layout1, view2, layout2, view3, view5, view9, view13, view12, view11,
                                view10);
                        impl.mDirtyFlags = -1L;
                        ((ConstraintLayout) os[0]).setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for fragment_notifications is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_FRAGMENTPETWEIGHT: {
                    if ("layout/fragment_pet_weight_0".equals(tag)) {
                        Object viewIds = FragmentPetWeightBindingImpl.sViewsWithIds;
                        // Seventeen slots: slot 9 is a FrameLayout, slot 16 a ComposeView and slot
                        // 14 an EditText. The TitlebarTx include sits at slot 1 and is passed to
                        // the constructor between the ImageView and the TextViews.
                        Object[] os = MappedViews.mapBindings(component, view, 17, null,
                                FragmentPetWeightBindingImpl.sViewsWithIds);
                        CardView view1 = (CardView) os[15];
                        LinearLayout layout = (LinearLayout) os[5];
                        LinearLayout layout1 = (LinearLayout) os[12];
                        FrameLayout layout2 = (FrameLayout) os[9];
                        ConstraintLayout layout3 = (ConstraintLayout) os[2];
                        ComposeView view2 = (ComposeView) os[16];
                        ImageView view3 = (ImageView) os[4];
                        ImageView view4 = (ImageView) os[7];
                        Object o = os[1];
                        TitlebarTxBinding binding = o != null ? TitlebarTxBinding.bind((View) o) : null;
                        LinearLayout layout4 = (LinearLayout) os[10];
                        TextView view5 = (TextView) os[3];
                        TextView view6 = (TextView) os[6];
                        TextView view7 = (TextView) os[13];
                        TextView view8 = (TextView) os[11];
                        TextView view9 = (TextView) os[8];
                        EditText text = (EditText) os[14];
                        FragmentPetWeightBindingImpl impl = new FragmentPetWeightBindingImpl(component, view, view1,
                                layout, layout2, view2, view3, binding, view7, view8, view9, text);
                        impl.mDirtyFlags = -1L;
                        ((ConstraintLayout) os[0]).setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for fragment_pet_weight is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_FRAGMENTPETDATAMANAGE: {
                    if ("layout/fragment_petdata_manage_0".equals(tag)) {
                        Object viewIds = FragmentPetdataManageBindingImpl.sViewsWithIds;
                        // Seven slots with no include: LinearLayouts at 1 and 2, RecyclerViews at
                        // 3 and 5, an ImageView at 4 and a TextView at 6.
                        Object[] os = MappedViews.mapBindings(component, view, 7, null,
                                FragmentPetdataManageBindingImpl.sViewsWithIds);
                        LinearLayout layout = (LinearLayout) os[1];
                        ImageView view1 = (ImageView) os[4];
                        TextView view2 = (TextView) os[6];
                        RecyclerView view3 = (RecyclerView) os[5];
                        LinearLayout layout1 = (LinearLayout) os[2];
                        RecyclerView view4 = (RecyclerView) os[3];
                        FragmentPetdataManageBindingImpl impl = new FragmentPetdataManageBindingImpl(component,
                                view, view1, view2, view3, layout1, view4);
                        impl.mDirtyFlags = -1L;
                        ((ConstraintLayout) os[0]).setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for fragment_petdata_manage is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_FRAGMENTREMINDMANAGE: {
                    if ("layout/fragment_remind_manage_0".equals(tag)) {
                        Object viewIds = FragmentRemindManageBindingImpl.sViewsWithIds;
                        // Another three-slot case: a Titlebar include at 1 and a RecyclerView at
                        // 2, with the same null handling for a missing include.
                        Object[] os = MappedViews.mapBindings(component, view, 3, null,
                                FragmentRemindManageBindingImpl.sViewsWithIds);
                        Object o = os[1];
                        TitlebarBinding binding = o != null ? TitlebarBinding.bind((View) o) : null;
                        RecyclerView view1 = (RecyclerView) os[2];
                        FragmentRemindManageBindingImpl impl = new FragmentRemindManageBindingImpl(component, view,
                                binding, view1);
                        impl.mDirtyFlags = -1L;
                        ((ConstraintLayout) os[0]).setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for fragment_remind_manage is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_FRAGMENTSELECTPET: {
                    if ("layout/fragment_select_pet_0".equals(tag)) {
                        Object viewIds = FragmentSelectPetBindingImpl.sViewsWithIds;
                        // Five slots: root, TitlebarTx include, a LinearLayout at 2, a
                        // RecyclerView at 3 and a TextView at 4. The constructor takes the
                        // TextView before the RecyclerView.
                        Object[] os = MappedViews.mapBindings(component, view, 5, null,
                                FragmentSelectPetBindingImpl.sViewsWithIds);
                        Object o = os[1];
                        TitlebarTxBinding binding = o != null ? TitlebarTxBinding.bind((View) o) : null;
                        LinearLayout layout = (LinearLayout) os[2];
                        TextView view1 = (TextView) os[4];
                        RecyclerView view2 = (RecyclerView) os[3];
                        FragmentSelectPetBindingImpl impl = new FragmentSelectPetBindingImpl(component, view,
                                binding, view1, view2);
                        impl.mDirtyFlags = -1L;
                        ((ConstraintLayout) os[0]).setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for fragment_select_pet is invalid. Received: " + tag);
                    return null;
                }
                case  LAYOUT_WEBLOADLAYOUT: {
                    if ("layout/webload_layout_0".equals(tag)) {
                        Object viewIds = WebloadLayoutBindingImpl.sViewsWithIds;
                        // Five slots with a LinearLayoutCompat root at slot 0 and a WebView at
                        // slot 4. Slot 1 is a ConstraintLayout nested inside the root, not the
                        // root itself.
                        Object[] os = MappedViews.mapBindings(component, view, 5, null,
                                WebloadLayoutBindingImpl.sViewsWithIds);
                        ConstraintLayout layout = (ConstraintLayout) os[1];
                        AppCompatImageButton button = (AppCompatImageButton) os[2];
                        AppCompatTextView view1 = (AppCompatTextView) os[3];
                        WebView view2 = (WebView) os[4];
                        WebloadLayoutBindingImpl impl = new WebloadLayoutBindingImpl(component, view, button, view1,
                                view2);
                        // The root here is a LinearLayoutCompat, so slot 0 is cast to that class
                        // before its tag is cleared. A ConstraintLayout cast would fail for this
                        // layout.
                        impl.mDirtyFlags = -1L;
                        ((LinearLayoutCompat) os[0]).setTag(null);
                        MappedViews.setRootTag(impl, view);
                        impl.invalidateAll();
                        return impl;
                    }
                    ErrorThrower.raise("The tag for webload_layout is invalid. Received: " + tag);
                    return null;
                }
            }
        }
        // Reached for every id absent from layoutIds and for any local index without a case.
        // Callers get null, not an error.
        return null;
    }

    /**
     * Overload for a layout whose inflated result is several root views. It returns null for a
     * null or empty array. For a registered layout it only checks that the first view has a tag,
     * calling ThrowUtils.fail if it does not. Every path then ends in return null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // The same layoutIds lookup as the single-view overload, so an unregistered id skips the
        // tag check entirely.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                ThrowUtils.fail("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a layout tag string to a layout resource id, read from LayoutIdMap.keys.
     * A null tag and an unknown tag both give 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The table value is cast to Integer and unboxed only after the null check on the next
        // line, so a missing key yields 0 instead of a NullPointerException from unboxing.
        Integer tmpVal = (Integer) LayoutIdMap.keys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a local BR field id into its name by looking it up in BrIdMap.keys. Unlike
     * getLayoutId, no default is substituted, so the value is returned exactly as the table holds
     * it.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        String tmpVal = (String) BrIdMap.keys.get(localId);
        return tmpVal;
    }

    /**
     * Supplies the mappers of other modules, so a combined mapper can also resolve their layouts
     * and BR ids. A fresh list with new mapper instances is built on every call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five add calls that follow, so the list never grows while being
        // filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        // The data binding library's own base adapters mapper is listed first. Four mappers from
        // other library packages follow, each a separate DataBinderMapperImpl class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ralbenex.accountservices.DataBinderMapperImpl());
        result.add(new com.ralbenex.accountservices.logic.DataBinderMapperImpl());
        result.add(new com.ralbenex.accountservices.ui.DataBinderMapperImpl());
        result.add(new com.ralbenex.commonbase.DataBinderMapperImpl());
        return result;
    }
}
