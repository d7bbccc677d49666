/*
 * A checked exception that only carries a message and adds nothing to Exception.
 */
package com.unity3d.coherence;

public final class CoherenceException extends Exception {

  public CoherenceException(String message) {
    super(message);
  }
}
