/*
 * Reads animated position properties from an android JsonReader. Lxb returns a JXs list built from
 * either a keyframe array or one static value. LD reads a property object and prefers that list,
 * found under "k", over separate "x" and "y" values. Each method consumes exactly the JSON value
 * it is given.
 */
package com.bytedance.adsdk.LD.JXs;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import com.bytedance.adsdk.LD.ebl_2;

import java.io.IOException;
import java.util.ArrayList;

public class Lxb {
    public static com.bytedance.adsdk.LD.lk.Lxb.JXs Lxb(JsonReader jsonReader, ebl_2 composition) throws IOException {
        ArrayList keyframes = new ArrayList();
        // An array is a list of keyframes, and an empty array yields an empty list; anything else
        // becomes one static value wrapped as a single-entry list.
        if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                keyframes.add(id_2.Lxb(jsonReader, composition));
            }
            jsonReader.endArray();
            // Runs on the complete list, only after the array has been closed.
            Sfi.Lxb(keyframes);
        } else {
            keyframes.add(new com.bytedance.adsdk.LD.ebl.Lxb(tD.LD(jsonReader, com.bytedance.adsdk.LD.lc.lc.Lxb())));
        }
        return new com.bytedance.adsdk.LD.lk.Lxb.JXs(keyframes);
    }

    static com.bytedance.adsdk.LD.lk.Lxb.NXR<PointF, PointF> LD(JsonReader jsonReader, ebl_2 composition) throws IOException {
        jsonReader.beginObject();
        com.bytedance.adsdk.LD.lk.Lxb.LD xValue = null;
        com.bytedance.adsdk.LD.lk.Lxb.LD yValue = null;
        com.bytedance.adsdk.LD.lk.Lxb.JXs pathValue = null;
        boolean hasExpressions = false;
        // Keys not handled here are skipped, so the reader stays aligned on the next name.
        while (jsonReader.peek() != JsonToken.END_OBJECT) {
            String name = jsonReader.nextName();
            switch (name) {
                case "k":
                    pathValue = Lxb(jsonReader, composition);
                    break;
                case "x":
                    // A string under x or y is never parsed; it is skipped and only recorded in
                    // hasExpressions.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        jsonReader.skipValue();
                        hasExpressions = true;
                    } else {
                        xValue = ZU.Lxb(jsonReader, composition);
                    }
                    break;
                case "y":
                    if (jsonReader.peek() == JsonToken.STRING) {
                        jsonReader.skipValue();
                        hasExpressions = true;
                    } else {
                        yValue = ZU.Lxb(jsonReader, composition);
                    }
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        if (hasExpressions) {
            com.bytedance.adsdk.LD.JXs.Lxb("Lottie doesn't support expressions.");
        }
        // A "k" value wins over x and y; without it, QAg gets both, and either may be null, as
        // when the object holds only a string "x".
        return pathValue != null ? pathValue : new com.bytedance.adsdk.LD.lk.Lxb.QAg(xValue, yValue);
    }
}
