/*
 * Holds a label and a text body in one of two shapes chosen by the constructor. The no-argument
 * form sets type 0 and leaves both fields null, and the two-argument form sets type 1. The type
 * only changes how toString formats the pair.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONObject;

public final class PayloadEnvelope {
    public final int type;
    public String content;
    public String label;

    public PayloadEnvelope(String str, String str2) {
        this.type = 1;
        this.label = str;
        this.content = str2;
    }

    /**
     * Returns null for a null or empty body. It also returns null for a body that is not valid
     * JSON, after logging the exception.
     */
    public JSONObject parseJson() {
        JSONObject jSONObject = null;
        if (TextUtils.isEmpty(this.content)) {
            return null;
        }
        try {
            return new JSONObject(this.content);
        } catch (Exception exc) {
            AlipayLog.logError(exc);
            return jSONObject;
        }
    }

    public final String toString() {
        switch (this.type) {
            case 0:
                StringBuilder sb = new StringBuilder("RomInfo{name=");
                sb.append(this.label);
                sb.append(", version=");
                return MessageBuilder3.appendClose(sb, this.content, "}");
            default:
                return MessageBuilder3.concat("<Letter envelop=", this.label, " body=", this.content, ">");
        }
    }

    public PayloadEnvelope() {
        this.type = 0;
    }
}
