/*
 * Binding of the fragment_home layout (ScrollView root), as the data-binding compiler writes it: one final
 * field per view that FragmentHomeBindingImpl hands up, in that constructor's order. The field names are
 * the ones HomeFragment reads; the comment on each names the layout id it holds.
 */
package com.norletor.petNotic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norletor.petNotic.R;

/**
 * The class is abstract, so callers get a FragmentHomeBinding only from inflate or bind, and the
 * data-binding runtime builds the FragmentHomeBindingImpl behind it through the app's mapper.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final ImageView menuItemFourth;    // bt_case
    public final ImageView menuItemFirst;     // bt_notice
    public final ImageView menuItemThird;     // bt_unusual
    public final ImageView menuItemSecond;    // bt_weight
    public final CardView petActionFirst;     // cardView3, the pet header card
    public final ImageView petHeadImage;      // head
    public final TextView petActionThird;     // more_news
    public final RecyclerView newsRecycler;   // news_recview
    public final RecyclerView remindRecycler; // remind_recview
    public final ImageView petSexView;        // sex_img
    public final TextView petActionSecond;    // switch_account
    public final TextView remindLayout;       // textView11, the reminder section's subtitle
    public final TextView menuItemSixth;      // textView7
    public final TextView menuItemSeventh;    // textView8
    public final TextView menuItemFifth;      // textView9
    public final TextView menuItemEighth;     // textview91
    public final TextView petInfoText;        // tx_detail
    public final TextView petNameText;        // tx_name
    public final TextView petSortText;        // tx_type

    /**
     * Takes the views by position and stores each in one field. The parameters follow the layout
     * ids in sorted order, from bt_case to tx_type, while the field names do not. A view added to
     * the layout therefore needs the same slot here and in FragmentHomeBindingImpl's call to this
     * constructor, or two fields end up holding each other's views.
     */
    public FragmentHomeBinding(DataBindingComponent component, View view, ImageView btCase, ImageView btNotice,
            ImageView btUnusual, ImageView btWeight, CardView cardView3, ImageView head, TextView moreNews,
            RecyclerView newsRecview, RecyclerView remindRecview, ImageView sexImg, TextView switchAccount,
            TextView textView11, TextView textView7, TextView textView8, TextView textView9, TextView textview91,
            TextView txDetail, TextView txName, TextView txType) {
        // The last argument is the number of observable local fields this binding tracks; 0 means
        // none, so no change listeners are registered.
        super((Object) component, view, 0);
        this.menuItemFourth = btCase;
        this.menuItemFirst = btNotice;
        this.menuItemThird = btUnusual;
        this.menuItemSecond = btWeight;
        this.petActionFirst = cardView3;
        this.petHeadImage = head;
        this.petActionThird = moreNews;
        this.newsRecycler = newsRecview;
        this.remindRecycler = remindRecview;
        this.petSexView = sexImg;
        this.petActionSecond = switchAccount;
        this.remindLayout = textView11;
        this.menuItemSixth = textView7;
        this.menuItemSeventh = textView8;
        this.menuItemFifth = textView9;
        this.menuItemEighth = textview91;
        this.petInfoText = txDetail;
        this.petNameText = txName;
        this.petSortText = txType;
    }

    /**
     * Inflates with the component that was set through DataBindingUtil.setDefaultComponent, or
     * null if none was set.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes component unchanged to inflateInternal, which inflates fragment_home into root,
     * attaches it only when attachToRoot is true, and has the mapper build the binding for the
     * result.
     */
    @Deprecated
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The explicit type argument returns the mapper's ViewDataBinding already typed as
        // FragmentHomeBinding.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container, and the
     * caller must add it to one.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding inflate(LayoutInflater inflater, Object component) {
        // A null root and false leave the inflated view detached.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    /**
     * Binds a fragment_home view that is already inflated: ViewDataBinding.bind passes it and the
     * layout id to the mapper, and the result is cast to this type.
     */
    public static FragmentHomeBinding bind(View view) {
        return (FragmentHomeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
    }
}
