/*
 * Carries an API call's required features, auto-resolve flag and feature id. Its builder gathers
 * these plus a caller and refuses to build without a caller.
 */
package tasks;

import checks.Checks;
import common.Feature;

abstract public class ApiMethod<A, ResultT>{

	public final boolean autoResolve;

	public final Feature[] features;

	public final int featureId;

	public ApiMethod(Feature[] features, final boolean autoResolve, int featureId){

		this.features = features;

		// A null feature array turns auto-resolution off, whatever flag was passed.
		this.autoResolve = (features != null && autoResolve);

		this.featureId = featureId;
	}

	public static final class Builder<A, ResultT>{

		public RemoteCall caller;

		public Feature[] features;

		public boolean autoResolve = true;

		public int featureId = 0;

		public Builder(){
		}

		public final TitleSubtitleCharData build(){

			Checks.argument(this.caller != null, "execute parameter required");

			return new TitleSubtitleCharData(this, this.features, this.autoResolve, this.featureId);
		}
	}
}
