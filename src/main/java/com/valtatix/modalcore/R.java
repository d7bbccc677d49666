package com.valtatix.modalcore;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int ic_wallet_connect_logo = 2131231924;

    public static final int ic_wallet_connect_qr_logo = 2131231925;

    private drawable() {
    }
  }
}
