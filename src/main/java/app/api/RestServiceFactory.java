/*
 * Builds the Retrofit proxy for DigitalBankApi. A lenient Gson with field aliasing and a list
 * serializer converts bodies, RxJava3 adapts calls, and an OkHttp client with the app's HTTP
 * cache, ten-minute timeouts and two interceptors carries requests. Each call builds a new Gson,
 * client and proxy.
 */
package app.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import dumo.com.digitalbank.beans.Meta;
import dumo.com.digitalbank.helper.Controller;
import serialization.ListSerializer;
import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class RestServiceFactory {

	/** The backend's base URL: the system property digitalbank.baseUrl where it is set (runs and tests), else the live host. */
	public static String baseUrl() {
		return System.getProperty("digitalbank.baseUrl", "https://backend.example/");
	}

	public static final DigitalBankApi createRestApi() {
		// The generic List<? extends Meta> type needs a TypeToken, because a class literal loses
		// the element type; ListSerializer handles it and its own hierarchy.
		Type dataType = new TypeToken<List<? extends Meta>>() {}.getType();
		GsonBuilder gb = new GsonBuilder();
		gb.setLenient();
		gb.setFieldNamingStrategy(new app.annotations.FieldAliasNamingStrategy());
		gb.registerTypeHierarchyAdapter(ListSerializer.class, new ListSerializer());
		gb.registerTypeAdapter(dataType, new ListSerializer());
		Gson gson = gb.create();
		Retrofit.Builder builder = new Retrofit.Builder();
		builder.baseUrl(baseUrl());
		GsonConverterFactory converter = GsonConverterFactory.create(gson);
		builder.addConverterFactory(converter);
		retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory callAdapter = retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.create();
		builder.addCallAdapterFactory(callAdapter);
		OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
		okBuilder.cache(Controller.getInstance().getHttpCache());
		okBuilder.connectTimeout(10, TimeUnit.MINUTES);
		okBuilder.readTimeout(10, TimeUnit.MINUTES);
		okBuilder.writeTimeout(10, TimeUnit.MINUTES);
		// This interim client only supplies the builder's Dispatcher, which the final client
		// shares. The interceptors are added afterwards, so the interim client has none.
		Dispatcher dispatcher = (new OkHttpClient(okBuilder)).dispatcher();
		ConnectionInterceptor noConnectionInterceptor = new ConnectionInterceptor(dispatcher);
		// Interceptors run in the order added, so the connection check precedes the auth header.
		okBuilder.interceptors().add(noConnectionInterceptor);
		AuthHeaderInterceptor interceptor = new AuthHeaderInterceptor();
		okBuilder.interceptors().add(interceptor);
		OkHttpClient client = new OkHttpClient(okBuilder);
		builder.client(client);
		Object api = builder.build().create(DigitalBankApi.class);
		return (DigitalBankApi) api;
	}
}
