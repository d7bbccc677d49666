/*
 * Assigns a fixed int id to each data-binding variable name. DataBinderMapperImpl maps these same
 * numbers back to names, so the two tables must stay in step.
 */
package me.selledex.uc;

public class BR {
  /**
   * Id zero is kept for _all, which sits apart from the named variables that take ids 1 to 28.
   */
  public static final int _all = 0;

  public static final int addressInfo = 1;

  public static final int bf = 2;

  public static final int blockChain = 3;

  public static final int context = 4;

  public static final int fromData = 5;

  public static final int gasViewModel = 6;

  public static final int imageURI = 7;

  public static final int imageUrl = 8;

  public static final int isAAMode = 9;

  public static final int isChoiceMode = 10;

  public static final int itemNFT = 11;

  public static final int keyBoardShow = 12;

  public static final int logoURI = 13;

  public static final int nftInfo = 14;

  public static final int noRecordsTips = 15;

  public static final int noRecordsTitle = 16;

  public static final int pn = 17;

  public static final int position = 18;

  public static final int title = 19;

  public static final int toData = 20;

  public static final int token = 21;

  public static final int tokenJoin = 22;

  public static final int tokenName = 23;

  public static final int tokenTrans = 24;

  public static final int totalCount = 25;

  public static final int transInfo = 26;

  public static final int viewModel = 27;

  /**
   * walletNFT holds the highest id, 28, so there are 29 ids in all, matching the capacity of the
   * reverse table in DataBinderMapperImpl.
   */
  public static final int walletNFT = 28;
}
