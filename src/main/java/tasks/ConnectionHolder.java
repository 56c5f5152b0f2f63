/*
 * Groups a client item source, an int code and an API request in final fields.
 */
package tasks;

import api.ApiRequest;

public final class ConnectionHolder{

	public final ItemSource client;

	public final int code;

	public final ApiRequest feature;

	public ConnectionHolder(final ClientItemSource client, final int code, final ApiRequest feature){

		this.client = client;

		this.code = code;

		this.feature = feature;
	}
}
