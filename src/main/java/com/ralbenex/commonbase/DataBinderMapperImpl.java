/*
 * Maps layout resource ids to binding classes for this module, which here covers only the
 * bgas_dialog_load layout. A layout id is first turned into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then name the same layout before a
 * BgasDialogLoadBindingImpl is built. The nested lookups answer the reverse questions of tag to
 * layout id and binding id to name.
 */
package com.ralbenex.commonbase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbenex.commonbase.databinding.BgasDialogLoadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ErrorThrower;
import unnamed.ThrowUtils;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_BGASDIALOGLOAD = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.LayoutIds.bgas_dialog_load, LAYOUT_BGASDIALOGLOAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key, so any layout not registered here falls
    // through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        ThrowUtils.throwRuntime("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  LAYOUT_BGASDIALOGLOAD: {
            // The tag must be exactly layout/bgas_dialog_load_0, the same key LayoutIdLookup uses.
            if ("layout/bgas_dialog_load_0".equals(tag)) {
              return new BgasDialogLoadBindingImpl(component, view);
            }
            ErrorThrower.raise("The tag for bgas_dialog_load is invalid. Received: " + tag);
          }
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For several root views only the first view's tag is checked, and the method returns null
    // whether or not the layout is known.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        ThrowUtils.throwRuntime("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; SparseArray.get gives null for any other id.
    String tmpVal = BrIdLookup.brIdToName.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listing the library's base adapters mapper lets lookups this mapper cannot answer be tried
    // there as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdLookup {
    static final SparseArray<String> brIdToName = new SparseArray<String>(1);
    static {
      brIdToName.put(0, "_all");
    }

    private BrIdLookup() {}
  }

  public static class LayoutIdLookup {
    static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(1);
    static {
      layoutNameToId.put("layout/bgas_dialog_load_0", AppResources.LayoutIds.bgas_dialog_load);
    }

    private LayoutIdLookup() {}
  }
}
