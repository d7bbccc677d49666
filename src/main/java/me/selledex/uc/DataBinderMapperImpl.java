/*
 * Tells data binding how to build bindings for this module's layouts and lists the library mappers
 * to consult as well. Both lookups start empty and nothing in this class fills them, so the layout
 * id passed to getDataBinder is never found and both getDataBinder overloads return null. Binding
 * requests are then answered by the mappers returned from collectDependencies. The BR id table
 * gives names for the 29 variable ids.
 */
package me.selledex.uc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, and zero means no layout of this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check runs only for a known layout; with the empty lookup this branch is skipped and
    // the method returns null.
    if(internalId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index can't go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers treat both as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is unboxed only after the null check, so a missing key yields 0 and not a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an id outside 0 to 28 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of mappers added below, so the list doesn't need to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.DataBinderMapperImpl());
    result.add(new com.dylanc.viewbinding.base.DataBinderMapperImpl());
    result.add(new com.zendetor.aa.DataBinderMapperImpl());
    result.add(new com.zendetor.api.DataBinderMapperImpl());
    result.add(new com.zendetor.auth.DataBinderMapperImpl());
    result.add(new com.zendetor.base.DataBinderMapperImpl());
    result.add(new com.zendetor.gui.DataBinderMapperImpl());
    result.add(new dev.chrisbanes.insetter.dbx.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Sized for 29 entries, ids 0 to 28, the same numbers BR declares.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addressInfo");
      sKeys.put(2, "bf");
      sKeys.put(3, "blockChain");
      sKeys.put(4, "context");
      sKeys.put(5, "fromData");
      sKeys.put(6, "gasViewModel");
      sKeys.put(7, "imageURI");
      sKeys.put(8, "imageUrl");
      sKeys.put(9, "isAAMode");
      sKeys.put(10, "isChoiceMode");
      sKeys.put(11, "itemNFT");
      sKeys.put(12, "keyBoardShow");
      sKeys.put(13, "logoURI");
      sKeys.put(14, "nftInfo");
      sKeys.put(15, "noRecordsTips");
      sKeys.put(16, "noRecordsTitle");
      sKeys.put(17, "pn");
      sKeys.put(18, "position");
      sKeys.put(19, "title");
      sKeys.put(20, "toData");
      sKeys.put(21, "token");
      sKeys.put(22, "tokenJoin");
      sKeys.put(23, "tokenName");
      sKeys.put(24, "tokenTrans");
      sKeys.put(25, "totalCount");
      sKeys.put(26, "transInfo");
      sKeys.put(27, "viewModel");
      sKeys.put(28, "walletNFT");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Created with capacity zero and never filled here, so getLayoutId returns 0 for every tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
