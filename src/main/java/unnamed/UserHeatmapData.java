/*
 * Gson-mapped pair of a contribution count and a timestamp, both null until deserialized, with
 * value equality over both fields and a multi-line toString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * UserHeatmapData
 */
public class UserHeatmapData implements Serializable
{

	@SerializedName("contributions")
	private Long contributions = null;
	@SerializedName("timestamp")
	private Long timestamp = null;

	public final Long getContributions()
	{
		return contributions;
	}

	public final Long getTimestamp()
	{
		return timestamp;
	}

	@Override
	public final boolean equals( Object o )
	{
		if ( this == o )
		{
			return true;
		}
		// Compares getClass rather than using instanceof, so a subclass instance never equals a
		// UserHeatmapData, even with equal fields.
		if ( o == null || getClass() != o.getClass() )
		{
			return false;
		}
		UserHeatmapData userHeatmapData = (UserHeatmapData) o;
		return Objects.equals( this.contributions, userHeatmapData.contributions ) && Objects.equals( this.timestamp, userHeatmapData.timestamp );
	}

	@Override
	public final int hashCode()
	{
		// Hashes the same two fields that equals compares, so equal objects share a hash; null
		// fields are allowed.
		return Objects.hash( contributions, timestamp );
	}

	@Override
	public final String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append( "class UserHeatmapData {\n" );
		// Each field goes through toIndentedString, which prints null as the word null.
		sb.append( "    contributions: " ).append( toIndentedString( contributions ) ).append( "\n" );
		sb.append( "    timestamp: " ).append( toIndentedString( timestamp ) ).append( "\n" );
		sb.append( "}" );
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString( Object o )
	{
		if ( o == null )
		{
			return "null";
		}
		return o.toString().replace( "\n", "\n    " );
	}

}
