/*
 * Maps data-binding layout ids to binding classes for this library module. One layout,
 * include_social_button, is registered under local key 1. A view's tag must name that layout
 * before its binding is created. collectDependencies adds the base adapters mapper, so data
 * binding can look up layouts there as well.
 */
package ru.ixmevia.lib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.layouts.LayoutIds;
import app.social.IncludeSocialButtonBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray layoutIds;

  static {
    layoutIds = new SparseIntArray(1);
    layoutIds.put(LayoutIds.includeSocialButton, 1);
  }

  @Override
  public List collectDependencies() {
    List<DataBinderMapper> result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // SparseIntArray.get returns 0 for an id that is not registered, so any unknown layout falls
    // through to null rather than throwing.
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must name this exact layout folder and file; any other tagged view throws
          // instead of returning null.
          if("layout/include_social_button_0".equals(tag)) {
            return new IncludeSocialButtonBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_social_button is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The multi-view form only checks that a registered layout's first view has a tag; it never
    // builds a binding and returns null in every case.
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
