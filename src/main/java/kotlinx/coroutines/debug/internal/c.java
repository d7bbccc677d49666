/*
 * A Runnable that, when run, calls DebugProbesImpl.b() and nothing else.
 */
package kotlinx.coroutines.debug.internal;

public final class c implements Runnable {
  @Override
  public final void run() {
    DebugProbesImpl.b();
  }
}
