/*
 * Maps the app's data-binding layouts to binding classes. Only activity_start is registered, under
 * local key 1, and the view's tag decides between its landscape and default bindings.
 * collectDependencies lists the base adapters mapper and the library module's mapper, so their
 * layouts, such as include_social_button, resolve too.
 */
package ru.ixmevia.newyear2012;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.ActivityStartBinding;
import app.bindings.ActivityStartLandBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(1);
    layoutIds.put(R.layout.activity_start, 1);
  }

  @Override
  public List collectDependencies() {
    List<DataBinderMapper> result = new ArrayList(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new ru.ixmevia.lib.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The landscape tag is tested first; a view inflated from layout-land gets
          // ActivityStartLandBinding. A tag matching neither folder throws
          // IllegalArgumentException instead of returning null.
          if("layout-land/activity_start_0".equals(tag)) {
            return new ActivityStartLandBinding(bindingComponent, view);
          }
          if("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Like the library mapper, the multi-view form only checks the first view's tag and always
    // returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int tagId = layoutIds.get(layoutId);
    if(tagId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
