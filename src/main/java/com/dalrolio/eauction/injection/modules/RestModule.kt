/*
 * Assembles the networking stack. Gson with custom adapters feeds a Retrofit converter, and an
 * OkHttpClient chains authentication, localization, Chucker logging, NStack metadata and
 * validation-error interceptors. Retrofit combines that client with the named base URL to create
 * the API interfaces. A second client, qualified as "download", carries only Chucker. A request
 * for an unqualified OkHttpClient gets the authenticated one, so anything that must skip auth has
 * to ask for the named client.
 */
package com.dalrolio.eauction.injection.modules

import android.content.Context
import android.net.Uri
import android.os.Build

import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dalrolio.eauction.data.network.api.AuctionApi
import com.dalrolio.eauction.data.network.api.BusinessApi
import com.dalrolio.eauction.data.network.api.FavouritesApi
import com.dalrolio.eauction.data.network.api.LiveAuctionApi
import com.dalrolio.eauction.data.network.api.NotificationsApi
import com.dalrolio.eauction.data.network.api.UserApi
import com.dalrolio.eauction.data.network.util.AuthInterceptor
import com.dalrolio.eauction.data.network.util.BufferedSourceConverterFactory
import com.dalrolio.eauction.data.network.util.DateDeserializer
import com.dalrolio.eauction.data.network.util.ItemTypeAdapterFactory
import com.dalrolio.eauction.data.network.util.LocalizationInterceptor
import com.dalrolio.eauction.data.network.util.UriDeserializer
import com.dalrolio.eauction.data.network.util.ValidationErrorInterceptor
import com.dalrolio.eauction.domain.managers.PrefManager

import dagger.Module
import dagger.Provides

import dk.nodes.nstack.kotlin.NStack
import dk.nodes.nstack.kotlin.provider.NMetaInterceptor

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RestModule {

    /**
     * These three are unscoped, so each injection creates a new instance; the singleton Gson below
     * captures one of each.
     */
    @Provides
    fun provideTypeFactory() = ItemTypeAdapterFactory()

    @Provides
    fun provideDateDeserializer() = DateDeserializer()

    @Provides
    fun provideUriDeserializer() = UriDeserializer()

    @Provides
    @Singleton
    fun provideGson(
        typeFactory: ItemTypeAdapterFactory,
        dateDeserializer: DateDeserializer,
        uriDeserializer: UriDeserializer
    ): Gson {
        // Date and Uri fields go through the custom deserializers, the factory can supply adapters
        // for further types, and the first entry of DATE_FORMATS becomes Gson's date pattern.
        return GsonBuilder()
            .registerTypeAdapterFactory(typeFactory)
            .registerTypeAdapter(Date::class.java, dateDeserializer)
            .registerTypeAdapter(Uri::class.java, uriDeserializer)
            .setDateFormat(DateDeserializer.DATE_FORMATS[0])
            .create()
    }

    @Provides
    @Singleton
    fun provideGsonConverter(
        gson: Gson
    ): Converter.Factory = GsonConverterFactory.create(gson)

    @Singleton
    @Provides
    fun provideChuckerCollector(context: Context) = ChuckerCollector(context = context)

    /**
     * Both clients get this one singleton, so requests from the API client and the download client
     * are recorded by the same interceptor and collector.
     */
    @Singleton
    @Provides
    fun provideChuckerInterceptor(
        context: Context,
        collector: ChuckerCollector
    ) = ChuckerInterceptor(context, collector)

    @Singleton
    @Provides
    fun provideValidationErrorInterceptor() = ValidationErrorInterceptor()

    /**
     * The pool keeps zero idle connections with a one-millisecond keep-alive, so connections are
     * not held for reuse once idle. The NStack environment, version name, OS release and model are
     * read once, when this singleton is built, and reused for every request.
     */
    @Singleton
    @Provides
    fun provideHttpClient(
        authInterceptor: AuthInterceptor,
        chuckerInterceptor: ChuckerInterceptor,
        validationErrorInterceptor: ValidationErrorInterceptor,
        prefManager: PrefManager
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added, and responses return
        // through them in reverse. Chucker records the request after the auth and localization
        // changes but before the NStack interceptor runs, and the validation-error interceptor
        // sees each response first.
        return OkHttpClient.Builder()
            .connectTimeout(45, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(0, 1, TimeUnit.MILLISECONDS))
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(authInterceptor)
            .addInterceptor(LocalizationInterceptor(prefManager))
            .addInterceptor(chuckerInterceptor)
            .addInterceptor(
                NMetaInterceptor(
                    NStack.getEnv(),
                    NStack.getAppClientInfo().versionName,
                    Build.VERSION.RELEASE,
                    Build.MODEL
                )
            )
            .addInterceptor(validationErrorInterceptor)
            .build()
    }

    @Provides
    @Named("download")
    @Singleton
    fun provideDownloadOkHttpClient(chuckerInterceptor: ChuckerInterceptor): OkHttpClient {
        // Same timeouts and pool as the main client, but without the auth, localization, metadata
        // and validation interceptors.
        return OkHttpClient.Builder()
            .connectTimeout(45, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .readTimeout(60, TimeUnit.SECONDS)
            .connectionPool(ConnectionPool(0, 1, TimeUnit.MILLISECONDS))
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(chuckerInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(
        client: OkHttpClient,
        converter: Converter.Factory,
        @Named("NAME_BASE_URL") baseUrl: String
    ): Retrofit {
        // Retrofit asks converter factories in the order they were added. The BufferedSource
        // factory has to come first, because the Gson factory accepts any type and would otherwise
        // claim every body.
        return Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(BufferedSourceConverterFactory())
            .addConverterFactory(converter)
            .build()
    }

    /**
     * Each API proxy is created once from the shared Retrofit, so every call uses the
     * authenticated client and the base URL read when Retrofit was built.
     */
    @Provides
    @Singleton
    fun provideAuctionApi(retrofit: Retrofit): AuctionApi = retrofit.create(AuctionApi::class.java)

    @Provides
    @Singleton
    fun provideBusinessApi(retrofit: Retrofit): BusinessApi =
        retrofit.create(BusinessApi::class.java)

    @Provides
    @Singleton
    fun provideLiveAuctionApi(retrofit: Retrofit): LiveAuctionApi =
        retrofit.create(LiveAuctionApi::class.java)

    @Provides
    @Singleton
    fun provideUserApi(retrofit: Retrofit): UserApi {
        return retrofit.create(UserApi::class.java)
    }

    @Provides
    @Singleton
    fun provideNotificationsApi(retrofit: Retrofit): NotificationsApi {
        return retrofit.create(NotificationsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideFavouritesApi(retrofit: Retrofit): FavouritesApi {
        return retrofit.create(FavouritesApi::class.java)
    }

    /**
     * Retrofit requires a base URL ending in '/', and endpoint paths resolve against it.
     * AuthInterceptor receives the same value. A setting: the system property eauction.apiUrl
     * points it at another server (the stand-in backend on this machine).
     */
    @Provides
    @Named("NAME_BASE_URL")
    fun provideBaseUrlString(): String =
        System.getProperty("eauction.apiUrl", "https://www.auction-app.example/api/")

}
