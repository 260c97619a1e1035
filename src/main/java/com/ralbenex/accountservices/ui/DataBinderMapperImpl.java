/*
 * The account screens module's data-binding mapper (what the compiler writes): turns a layout id and its
 * inflated root into that layout's binding, after checking the root's tag; the app mapper lists it among
 * its dependencies.
 */
package com.ralbenex.accountservices.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norletor.petNotic.R;

import com.ralbenex.accountservices.ui.databinding.BgasActivityLoginBindingImpl;
import com.ralbenex.accountservices.ui.databinding.BgasFragmentFirstLoginBindingImpl;
import com.ralbenex.accountservices.ui.databinding.BgasFragmentFristVerificationBindingImpl;
import com.ralbenex.accountservices.ui.databinding.BgasFragmentFristPasswordLoginBindingImpl;
import com.ralbenex.accountservices.ui.databinding.BgasFragmentFirstForgetPdBindingImpl;
import com.ralbenex.accountservices.ui.databinding.BgasFragmentUpdatePhoneBindingImpl;
import com.ralbenex.accountservices.ui.databinding.BgasFragmentBindPhoneBindingImpl;
import com.ralbenex.accountservices.ui.databinding.BgasActivitySettingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves bindings in two steps: a layout resource id becomes a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, and a switch on that number checks the root's tag and builds the
 * matching BindingImpl. The reverse lookups, from tag to layout id and from variable id to name,
 * use the nested tables at the end.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers 1 to 8 only select a switch case. They start at 1 because SparseIntArray.get
   * returns 0 for an absent key, and 0 is read as a layout this mapper does not know.
   */
  private static final int LAYOUT_BGASACTIVITYLOGIN = 1;

  private static final int LAYOUT_BGASFRAGMENTFIRSTLOGIN = 2;

  private static final int LAYOUT_BGASFRAGMENTFRISTVERIFICATION = 3;

  private static final int LAYOUT_BGASFRAGMENTFRISTPASSWORDLOGIN = 4;

  private static final int LAYOUT_BGASFRAGMENTFIRSTFORGETPD = 5;

  private static final int LAYOUT_BGASACTIVITYSETTING = 6;

  private static final int LAYOUT_BGASFRAGMENTBINDPHONE = 7;

  private static final int LAYOUT_BGASFRAGMENTUPDATEPHONE = 8;

  /**
   * Resource ids are large and scattered, so a sparse map with room for the eight layouts sits in
   * front of the switch.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Entries can go in any order because lookup is by key. A new layout needs a constant, an
    // entry here, a switch case and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bgas_activity_login, LAYOUT_BGASACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bgas_fragment_first_login, LAYOUT_BGASFRAGMENTFIRSTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bgas_fragment_frist_verification, LAYOUT_BGASFRAGMENTFRISTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bgas_fragment_frist_password_login, LAYOUT_BGASFRAGMENTFRISTPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bgas_fragment_first_forget_pd, LAYOUT_BGASFRAGMENTFIRSTFORGETPD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bgas_fragment_update_phone, LAYOUT_BGASFRAGMENTUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bgas_fragment_bind_phone, LAYOUT_BGASFRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bgas_activity_setting, LAYOUT_BGASACTIVITYSETTING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.bgas_activity_setting maps to 6 and reaches the setting case. An id
    // that is not registered gives 0, skips the whole block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // A known layout whose root has no tag cannot be matched, so the call fails with an
      // exception rather than returning null.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_BGASFRAGMENTUPDATEPHONE: {
          // Only the exact tag with the suffix _0 is accepted. A root tagged, say,
          // layout/bgas_fragment_update_phone_1 falls through to the IllegalArgumentException
          // below.
          if ("layout/bgas_fragment_update_phone_0".equals(tag)) {
            return new BgasFragmentUpdatePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bgas_fragment_update_phone is invalid. Received: " + tag);
        }
        case LAYOUT_BGASFRAGMENTBINDPHONE: {
          if ("layout/bgas_fragment_bind_phone_0".equals(tag)) {
            return new BgasFragmentBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bgas_fragment_bind_phone is invalid. Received: " + tag);
        }
        case LAYOUT_BGASACTIVITYSETTING: {
          if ("layout/bgas_activity_setting_0".equals(tag)) {
            return new BgasActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bgas_activity_setting is invalid. Received: " + tag);
        }
        case LAYOUT_BGASFRAGMENTFIRSTFORGETPD: {
          if ("layout/bgas_fragment_first_forget_pd_0".equals(tag)) {
            return new BgasFragmentFirstForgetPdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bgas_fragment_first_forget_pd is invalid. Received: " + tag);
        }
        case LAYOUT_BGASACTIVITYLOGIN: {
          if ("layout/bgas_activity_login_0".equals(tag)) {
            return new BgasActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bgas_activity_login is invalid. Received: " + tag);
        }
        case LAYOUT_BGASFRAGMENTFIRSTLOGIN: {
          if ("layout/bgas_fragment_first_login_0".equals(tag)) {
            return new BgasFragmentFirstLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bgas_fragment_first_login is invalid. Received: " + tag);
        }
        case LAYOUT_BGASFRAGMENTFRISTVERIFICATION: {
          if ("layout/bgas_fragment_frist_verification_0".equals(tag)) {
            return new BgasFragmentFristVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bgas_fragment_frist_verification is invalid. Received: " + tag);
        }
        case LAYOUT_BGASFRAGMENTFRISTPASSWORDLOGIN: {
          if ("layout/bgas_fragment_frist_password_login_0".equals(tag)) {
            return new BgasFragmentFristPasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bgas_fragment_frist_password_login is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form is for layouts with several roots. A null or empty array has nothing to
    // inspect.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout it only insists that the first root carries a tag. No case here builds a
    // binding from several roots, so the result is null either way.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // This is the inverse of the tag check in getDataBinder: layout/bgas_activity_login_0 returns
    // R.layout.bgas_activity_login. Unboxing a null would throw, so an unknown tag is turned into
    // 0 explicitly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 4 give the names listed in InnerBrLookup, and any other id gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns one dependency, the data-binding library's base adapters mapper, so a caller that
    // walks dependencies also consults it for layouts not handled here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The tables are held in nested classes, so each one is built only when its class is first used,
   * not when the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Key 0 is written as a literal; it equals BR._all.
      sKeys.put(0, "_all");
      sKeys.put(BR.formState, "formState");
      sKeys.put(BR.registerState, "registerState");
      sKeys.put(BR.state, "state");
      sKeys.put(BR.viewState, "viewState");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must match the tag strings in getDataBinder character for character, or getLayoutId and
     * getDataBinder will disagree about a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/bgas_fragment_first_forget_pd_0", R.layout.bgas_fragment_first_forget_pd);
      sKeys.put("layout/bgas_fragment_update_phone_0", R.layout.bgas_fragment_update_phone);
      sKeys.put("layout/bgas_fragment_bind_phone_0", R.layout.bgas_fragment_bind_phone);
      sKeys.put("layout/bgas_activity_setting_0", R.layout.bgas_activity_setting);
      sKeys.put("layout/bgas_activity_login_0", R.layout.bgas_activity_login);
      sKeys.put("layout/bgas_fragment_first_login_0", R.layout.bgas_fragment_first_login);
      sKeys.put("layout/bgas_fragment_frist_verification_0", R.layout.bgas_fragment_frist_verification);
      sKeys.put("layout/bgas_fragment_frist_password_login_0", R.layout.bgas_fragment_frist_password_login);
    }
  }
}
