package tasks;

import common.Feature;

abstract public class BaseRegistration<A, L>{

	public final ItemsFragment holder;

	public final boolean autoResolve;

	public final Feature[] features;

	/**
	 * The int argument is ignored; features always start as null and autoResolve as true.
	 */
	public BaseRegistration(final ItemsFragment holder, final int f){

		this.holder = holder;

		this.features = null;

		this.autoResolve = true;
	}
}
