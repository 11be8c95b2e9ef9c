/*
 * Gson-mapped record of a repository transfer holding the doer and recipient users and a team
 * list, with value-based equals and hashCode over those three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class RepoTransfer implements Serializable{
    @SerializedName("doer")
    private User doer = null;
    @SerializedName("recipient")
    private User recipient = null;
    @SerializedName("teams")
    private List<Team> teams = null;
	
	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class RepoTransfer {\n");
		// Each value is printed null-safely, and its extra lines are indented four spaces so they
		// stay inside the block.
		sb.append("    doer: ").append((doer == null ? "null" : doer.toString().replace("\n", "\n    ")));
		sb.append("\n");
		sb.append("    recipient: ").append((recipient == null ? "null" : recipient.toString().replace("\n", "\n    ")));
		sb.append("\n");
		sb.append("    teams: ").append((teams == null ? "null" : teams.toString().replace("\n", "\n    ")));
		sb.append("\n");
		sb.append("}");
		return sb.toString();
	}
	/**
	 * Recipient is the only field with a getter in this class.
	 */
	public final User getRecipient() {return recipient;}
	
	@Override
	public final boolean equals(final Object o) {
		if (this == o) return true;
		// An exact class match is required, so subclass instances never compare equal to this
		// class.
		if (o == null || getClass() != o.getClass()) return false;
		RepoTransfer instance = (RepoTransfer) o;
		return Objects.equals(doer, instance.doer) && 
				Objects.equals(recipient, instance.recipient) && 
				Objects.equals(teams, instance.teams);
	}
	@Override
	public final int hashCode() {return Objects.hash(doer, recipient, teams);}
}
