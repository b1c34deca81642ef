package app.storage;

import android.content.Context;

import i3.f_2;

import k3.a_2;

import mh.h0_2;
import mh.o_2;
import mh.y_2;

import ph.c_2;

import th.k_2;

public abstract class AppDataStore {
	/**
	 * Property handle passed to the delegate so it can resolve one store per context.
	 */
	static final k_2[] dataStoreProperties = {(h0_2.g(new y_2(AppDataStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)))};

	private static final c_2 dataStoreDelegate = a_2.b(
			"com.solrelin.android",
			null,
			null,
			null,
			14,
			null
	);

	/**
	 * Rejects a null context before the delegate is asked for the store.
	 */
	public static final f_2 getDataStore(Context context) {
		o_2.g(context, "<this>");
		return (f_2) dataStoreDelegate.a(context, dataStoreProperties[0]);
	}
}
