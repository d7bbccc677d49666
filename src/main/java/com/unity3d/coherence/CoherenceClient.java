package com.unity3d.coherence;

import android.content.Context;

import com.google.android.gms.internal.ads.b4;

public final class CoherenceClient {

  public static volatile CoherenceClient instance;

  public final long           nativeHandle;
  public final b4    callbacks;

  /** Attribute-collection API. */
  public final AttributeProvider attributes;

  /**
   * Creates a new {@code CoherenceClient}.
   *
   * @throws IllegalStateException if the native library reports a null handle.
   */
  public CoherenceClient(Context context) {
    Coherence coherence = new Coherence(context,
        context.getSharedPreferences("com.unity3d.coherence.prefs", Context.MODE_PRIVATE));

    // The source value 2 is the same one AttributeProvider passes on every attribute call.
    long handle = CoherenceBridge.init(
        coherence,
        context,
        "0.2.0",
        2);
    // A zero handle means native setup failed; the constructor throws before any field or sub-API
    // is created.
    if (handle == 0L) {
      throw new IllegalStateException("native initialization returned null (source=2)");
    }

    this.nativeHandle = handle;
    this.attributes   = new AttributeProvider(this);
    this.callbacks    = new b4(this);

    try {
      Thread thread = new Thread(new WarmupRunnable(handle), "udl-warm");
      // As a daemon, the warm-up thread never keeps the process from exiting.
      thread.setDaemon(true);
      thread.start();
    } catch (Throwable e) {
      // failures to start the warm-up thread are ignored
    }
  }
}
