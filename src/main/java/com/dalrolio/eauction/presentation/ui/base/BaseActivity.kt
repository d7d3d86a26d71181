/*
 * Base activity that injects dependencies, inflates the subclass's view binding and sets it as
 * content view, then clears it in onDestroy. attachBaseContext wraps the context in
 * NStackBaseContext and applies an override configuration; if that configuration has no locale,
 * the NStack language is used. View models come from the injected factory.
 */
package com.dalrolio.eauction.presentation.ui.base

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dk.nodes.nstack.kotlin.NStack
import dk.nodes.nstack.kotlin.inflater.NStackBaseContext
import java.util.Locale
import javax.inject.Inject

/**
 * Базовая активити для приложения
 *
 * @property binding Автоматически при обращении получаем не null значение
 *                   Всегда реализуй [inflateBinding]
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity, HasAndroidInjector {
  /**
   * Throws if read before onCreate inflates the binding or after onDestroy clears it.
   */
  val binding: VB get() = _binding!!
  private var _binding: VB? = null

  @Inject
  lateinit var androidInjector: DispatchingAndroidInjector<Any>

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  constructor() : super()
  constructor(@LayoutRes layoutRes: Int) : super(layoutRes)

  @CallSuper
  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so the injected factory and injector are set before the
    // base class and subclasses use them.
    AndroidInjection.inject(this)
    super.onCreate(savedInstanceState)

    _binding = inflateBinding()
    setContentView(binding.root)
  }

  override fun androidInjector(): DispatchingAndroidInjector<Any> = androidInjector

  @CallSuper
  override fun onDestroy() {
    super.onDestroy()
    _binding = null
  }

  override fun applyOverrideConfiguration(newConfig: Configuration?) {
    // A null configuration throws here; attachBaseContext passes a fresh one.
    super.applyOverrideConfiguration(updateConfigurationIfSupported(newConfig!!))
  }

  override fun attachBaseContext(newBase: Context) {
    super.attachBaseContext(NStackBaseContext(newBase))
    // An empty Configuration carries no locale, so the NStack language is filled in.
    applyOverrideConfiguration(Configuration())
  }

  /**
   * Function called during [onCreate] to initialize the ViewBinding.
   */
  abstract fun inflateBinding(): VB

  /**
   * Быстрое создание ленивой вью модели
   */
  protected inline fun <reified VM : ViewModel> viewModel() =
    lifecycleAwareLazy(this) {
      ViewModelProvider(this, viewModelFactory).get(VM::class.java)
    }

  protected inline fun <reified VM : ViewModel> getViewModel() =
    ViewModelProvider(this, viewModelFactory).get(VM::class.java)

  /**
   * A configuration that already has a locale is returned unchanged. API 24+ checks the locale
   * list and older versions check the single locale field. Otherwise the NStack language is set on
   * the configuration and as the JVM default.
   */
  private fun updateConfigurationIfSupported(config: Configuration): Configuration {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      if (!config.locales.isEmpty) {
        return config
      }
    } else if (config.locale != null) {
      return config
    }
    val language = NStack.language
    config.setLocale(language)
    Locale.setDefault(language)
    return config
  }
}
