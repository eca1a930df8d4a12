/*
 * Resolves Android data-binding requests for two layouts, the bypass-list activity and its list
 * item, to their binding classes. getDataBinder maps a layout resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant, checks the root view's tag against an expected
 * string, and only then builds the binding. getLayoutId goes the other way, from a tag string to a
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * collectDependencies chains in the base adapters mapper so its ids resolve too.
 */
package com.eltatia.tunnel;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.panda912.muddy.ObfuscatedString;
import com.eltatia.tunnel.databinding.ActivityBypassListBindingImpl;
import com.eltatia.tunnel.databinding.ItemRecyclerBypassListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBYPASSLIST = 1;

  private static final int LAYOUT_ITEMRECYCLERBYPASSLIST = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and the
   * lookups below treat 0 as "not ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bypass_list, LAYOUT_ACTIVITYBYPASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_bypass_list, LAYOUT_ITEMRECYCLERBYPASSLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.activity_bypass_list yields 1, while any other layout yields 0 and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless view cannot be matched to either expected string, so this fails with an
      // unchecked exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException(new ObfuscatedString(new long[]{-7759666932404572999L, 6824351161993173897L, 6612579956772917660L, 6275162353566997251L}).toString());
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBYPASSLIST: {
          // The tag must equal the expected string exactly; any other tag on this layout throws,
          // with the received tag appended to the message.
          if(new ObfuscatedString(new long[]{-2424672982446566822L, 4225212298622579845L, 5782504458360653885L, -6837206212917929421L, -7022775902901345207L}).toString().equals(tag)) {
            return new ActivityBypassListBindingImpl(bindingComponent, view);
          }
          // Message prefix followed by the tag that was received
          throw new IllegalArgumentException(new ObfuscatedString(new long[]{-5677390030366442864L, -1686783020751714084L, 5819336119715828223L, 866620401206766297L, -4250965629356438668L, -9031309045195996777L, 4113581998641647982L, 1897095578319780510L}).toString() + tag);
        }
        // Same check as above, against the item layout's own expected string.
        case  LAYOUT_ITEMRECYCLERBYPASSLIST: {
          if(new ObfuscatedString(new long[]{-1858748659328085659L, -4076957277960196851L, -5937058203517459139L, -1122605347798360563L, -8335794632665092263L, -4685386622421070640L}).toString().equals(tag)) {
            return new ItemRecyclerBypassListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(new ObfuscatedString(new long[]{3701157234146787570L, 6853590406575051790L, 6700861985842183685L, -8763313616260015970L, -3597305424978669880L, 3567852794061788915L, 7073978012007766854L, -3207229882546507239L, 7744103104641717890L}).toString() + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag missing from the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any key not stored, so every id except 0 gives null.
    String tmpKey = InnerBrLookup.sKeys.get(localId);
    return tmpKey;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Neither layout has a multi-root binding, so a known layout only throws when views[0] has no
    // tag and otherwise also ends in null.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(new ObfuscatedString(new long[]{8761243016037357547L, 1366613238791099710L, -6431164254239143456L, -4866077205551351604L}).toString());
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Holds one entry, at id 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, new ObfuscatedString(new long[]{2998390232544597609L, -2379243638090302181L}).toString());
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the tag strings getLayoutId receives, each mapped to its layout resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put(new ObfuscatedString(new long[]{2034087309716730326L, 5493373949963507634L, -8377378166211337097L, -8060270363709066408L, -9089267054587754408L}).toString(), R.layout.activity_bypass_list);
      sKeys.put(new ObfuscatedString(new long[]{-1137245168047489738L, -2526715175116113063L, -5108677104649760608L, -8364818245490538070L, 1050563056163906644L, 783641907645260221L}).toString(), R.layout.item_recycler_bypass_list);
    }

    private InnerLayoutIdLookup() {}
  }
}
