package com.cydefen.lib_mvvm;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydefen.lib_mvvm.databinding.ViewAliPlayBindingImpl;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBindingImpl;
import com.cydefen.lib_mvvm.databinding.ViewHeartBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_VIEWALIPLAY = 1;

  public static final int LAYOUT_VIEWBASETOOLBAR = 2;

  public static final int LAYOUT_VIEWHEART = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydefen.lib_mvvm.R.layout.view_ali_play, LAYOUT_VIEWALIPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydefen.lib_mvvm.R.layout.view_base_toolbar, LAYOUT_VIEWBASETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.cydefen.lib_mvvm.R.layout.view_heart, LAYOUT_VIEWHEART);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWALIPLAY: {
          if ("layout/view_ali_play_0".equals(tag)) {
            return new ViewAliPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ali_play is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBASETOOLBAR: {
          if ("layout/view_base_toolbar_0".equals(tag)) {
            return new ViewBaseToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_base_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHEART: {
          if ("layout/view_heart_0".equals(tag)) {
            return new ViewHeartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_heart is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/view_ali_play_0", com.cydefen.lib_mvvm.R.layout.view_ali_play);
      sKeys.put("layout/view_base_toolbar_0", com.cydefen.lib_mvvm.R.layout.view_base_toolbar);
      sKeys.put("layout/view_heart_0", com.cydefen.lib_mvvm.R.layout.view_heart);
    }
  }
}
