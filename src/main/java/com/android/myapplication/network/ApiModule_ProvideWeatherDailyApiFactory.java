/*
 * Dagger factory for the WeatherDailyApi binding. Each get() calls
 * ApiModule.provideWeatherDailyApi() and throws a NullPointerException if the module returns null.
 * Caching is not done here; the component wraps this factory in DoubleCheck for that.
 */
package com.android.myapplication.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideWeatherDailyApiFactory implements Factory<WeatherDailyApi> {
  private final ApiModule module;

  public ApiModule_ProvideWeatherDailyApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public WeatherDailyApi get() {
    return provideWeatherDailyApi(module);
  }

  public static ApiModule_ProvideWeatherDailyApiFactory create(ApiModule module) {
    return new ApiModule_ProvideWeatherDailyApiFactory(module);
  }

  public static WeatherDailyApi provideWeatherDailyApi(ApiModule instance) {
    return Preconditions.checkNotNull(instance.provideWeatherDailyApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
