/*
 * Adapts the platform ContentInfo.Builder to the ContentBuilder interface. The constructor gets a
 * builder for the clip and source, and the setters forward to it. build wraps the finished
 * ContentInfo in ContentInfoCompatImpl and then in ContentInfoCompat2.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoBuilderWrapper implements ContentBuilder
{
	public final ContentInfo.Builder builder;

	public ContentInfoBuilderWrapper( ClipData clip, int source )
	{
		builder = ContentInfoHelper.newBuilder( clip, source );
	}

	@Override
	public final ContentInfoCompat2 build()
	{
		return new ContentInfoCompat2( new ContentInfoCompatImpl( builder.build() ) );
	}

	@Override
	public final void setLinkUri( Uri linkUri )
	{
		builder.setLinkUri( linkUri );
	}

	@Override
	public final void setFlags( int flags )
	{
		builder.setFlags( flags );
	}

	@Override
	public final void setExtras( Bundle extras )
	{
		builder.setExtras( extras );
	}
}
