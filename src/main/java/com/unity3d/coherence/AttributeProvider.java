package com.unity3d.coherence;

/**
 * Attribute-collection sub-API, accessed via {@code client.attributes}.
 */
public final class AttributeProvider {

  public final CoherenceClient client;

  public AttributeProvider(CoherenceClient client) {
    this.client = client;
  }

  /**
   * Returns the serialized device attributes matching {@code request.attributeFlags}.
   */
  public final byte[] getCommonAttributes(AttributeRequest request) {
    // Relies on the client's handle, which the client constructor guarantees is non-zero.
    return CoherenceBridge.getCommonAttributes(client.nativeHandle, 2, request.attributeFlags);
  }
}
