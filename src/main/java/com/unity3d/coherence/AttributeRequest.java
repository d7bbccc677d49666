package com.unity3d.coherence;

/** Holds the attribute flags passed to {@link AttributeProvider#getCommonAttributes}. */
public final class AttributeRequest {
  public final int attributeFlags;

  public AttributeRequest(int allowedAttributes) {
    // Stored unchanged and passed as-is to the native attribute call.
    this.attributeFlags = allowedAttributes;
  }
}
