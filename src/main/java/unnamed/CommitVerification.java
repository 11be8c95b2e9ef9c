/*
 * Gson-mapped model of a commit's signature verification: payload, reason, signature, signer and a
 * verified flag, each null until deserialised. equals and hashCode cover all five fields through
 * Objects, so two nulls compare equal. toString prints one field per line using formatValue.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * Contains details of the commit verification.
 */
public class CommitVerification implements Serializable {
  @SerializedName("payload")
  private String payload = null;

  @SerializedName("reason")
  private String reason = null;

  @SerializedName("signature")
  private String signature = null;

  @SerializedName("signer")
  private CommitUser signer = null;

  @SerializedName("verified")
  private Boolean verified = null;

  public static String formatValue(Object o) {
    if (o == null) {
      return "null";
    }

    // Indents each line after the first by four more spaces so a multi-line value such as a nested
    // signer stays aligned inside the block; "a\nb" becomes "a\n    b", and null prints as the
    // text null.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public final boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means an instance of a subclass never equals
    // a CommitVerification.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CommitVerification commitVerification = (CommitVerification) o;
    return Objects.equals(this.payload, commitVerification.payload)
            && Objects.equals(this.reason, commitVerification.reason)
            && Objects.equals(this.signature, commitVerification.signature)
            && Objects.equals(this.signer, commitVerification.signer)
            && Objects.equals(this.verified, commitVerification.verified);
  }

  @Override
  public final int hashCode() {
    return Objects.hash(payload, reason, signature, signer, verified);
  }

  @Override
  public final String toString()  {
    return "class PayloadCommitVerification {\n" +
            "    payload: " + formatValue(payload) + "\n" +
            "    reason: " + formatValue(reason) + "\n" +
            "    signature: " + formatValue(signature) + "\n" +
            "    signer: " + formatValue(signer) + "\n" +
            "    verified: " + formatValue(verified) + "\n" +
            "}";
  }
}
