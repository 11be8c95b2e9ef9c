/*
 * Supplies ModelLoaders that send requests through a CallFactory. The no-argument constructor uses
 * one lazily created HttpClient that is shared by every instance built that way.
 */
package unnamed;

public final class ApiClientFactory implements ModelLoaderFactory
{

	private static volatile CallFactory internalClient;
	public final CallFactory client;

	public ApiClientFactory(CallFactory client)
	{
		super();
		this.client = client;
	}

	public ApiClientFactory()
	{
		this(ApiClientFactory.getInternalClient());
	}

	/**
	 * The volatile field and the second null check inside the lock mean only one HttpClient is
	 * created, even when several threads race here.
	 */
	private static CallFactory getInternalClient()
	{
		if (ApiClientFactory.internalClient == null)
		{
			synchronized (ApiClientFactory.class)
			{
				if (ApiClientFactory.internalClient == null)
				{
					ApiClientFactory.internalClient = new HttpClient();
				}
			}
		}
		return ApiClientFactory.internalClient;
	}

	@Override
	public final ModelLoader create(GroupManager manager)
	{
		// Each call builds a new TypedModelLoader over the same client with mode byte 3, and the
		// manager argument is not used.
		return new TypedModelLoader(this.client, (byte)3);
	}
}
