/*
 * Dagger factory for the WeathersApi binding. Each get() calls ApiModule.provideWeatherApi() with
 * no caching of its own and rejects a null result with a NullPointerException. The component adds
 * single-instance caching by wrapping it in DoubleCheck.
 */
package com.android.myapplication.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideWeatherApiFactory implements Factory<WeathersApi> {
  private final ApiModule module;

  public ApiModule_ProvideWeatherApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public WeathersApi get() {
    return provideWeatherApi(module);
  }

  public static ApiModule_ProvideWeatherApiFactory create(ApiModule module) {
    return new ApiModule_ProvideWeatherApiFactory(module);
  }

  public static WeathersApi provideWeatherApi(ApiModule instance) {
    return Preconditions.checkNotNull(instance.provideWeatherApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
