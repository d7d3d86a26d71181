package com.dalrolio.eauction.presentation.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.CallSuper
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.util.DialogController
import com.dalrolio.eauction.presentation.util.ViewErrorController
import com.dalrolio.eauction.presentation.util.closeAdvertPlayer
import dagger.Lazy
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Базовый фрагмент для фрагментов
 *
 * @property binding Автоматически при обращении получаем не null значение
 *                   Всегда реализуй [inflateBinding]
 * @property rxSubs Коллекция Disposable, содержимое автоматически удаляется в [onDestroyView]
 * @property viewModelFactory Фабрика для создания всех ViewModel
 * @property defaultDialogController Контроллер для отображения данных на диалоге
 * @property defaultErrorController  Универсальный контроллер отображения ошибок на событиях из вью модели
 */

abstract class BaseFragment<T : ViewBinding> : Fragment(), HasAndroidInjector {
  /**
   * Set in onCreateView and kept until the next one, so that teardown in onDestroy can still read
   * it; before the first onCreateView this throws.
   */
  val binding: T get() = _binding!!
  private var _binding: T? = null

  @Inject
  lateinit var androidInjector: DispatchingAndroidInjector<Any>

  @Inject
  lateinit var rxSubs: CompositeDisposable

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var defaultErrorController: Lazy<ViewErrorController>

  @Inject
  lateinit var defaultDialogController: Lazy<DialogController>

  /**
   * Function called during [onCreateView] to initialize the ViewBinding.
   */
  abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

  protected inline fun <reified VM : ViewModel> getViewModel() =
    ViewModelProvider(this, viewModelFactory).get(VM::class.java)

  /**
   * Для использования вью модели родительской активити
   */
  protected inline fun <reified VM : ViewModel> getSharedViewModel() =
    ViewModelProvider(requireActivity(), viewModelFactory).get(VM::class.java)

  /**
   * Быстрое создание ленивой вью модели
   */
  protected inline fun <reified VM : ViewModel> viewModel() =
    lifecycleAwareLazy(this) {
      ViewModelProvider(this, viewModelFactory).get(VM::class.java)
    }

  /**
   * Быстрое создание ленивой вью модели родительской активити
   */
  protected inline fun <reified VM : ViewModel> sharedViewModel() =
    lifecycleAwareLazy(this) {
      // Scoped to the host activity, so fragments of one activity asking for the same class share
      // one instance.
      ViewModelProvider(requireActivity(), viewModelFactory).get(VM::class.java)
    }

  @CallSuper
  override fun onAttach(context: Context) {
    // Inject before super.onAttach so that injected fields exist before any restored child
    // fragments need them.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  /**
   * Метод для запуска события отслеживания в firebase
   */
  open fun observeAfterAnimation() {
    Firebase.analytics.logEvent(
      FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
        FirebaseAnalytics.Param.SCREEN_NAME to this::class.java.simpleName,
        FirebaseAnalytics.Param.SCREEN_CLASS to this::class.java.toString()
      )
    )
  }


  override fun androidInjector() = androidInjector

  @CallSuper
  override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
    // A zero nextAnim means no animation resource. An entering screen is logged at once; exit
    // transitions are never logged.
    if (nextAnim == 0) {
      if (enter) observeAfterAnimation()
      return super.onCreateAnimation(transit, enter, nextAnim)
    }

    // With an animation, the screen view is logged only when the enter animation ends.
    val animation = AnimationUtils.loadAnimation(context, nextAnim)
    animation.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation?) {}
      override fun onAnimationRepeat(animation: Animation?) {}

      override fun onAnimationEnd(animation: Animation?) {
        if (enter) observeAfterAnimation()
      }
    })
    return animation
  }

  @CallSuper
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = inflateBinding(inflater, container)
    return binding.root
  }

  @CallSuper
  override fun onDestroyView() {
    // Clearing, rather than disposing, keeps the injected container usable when the view is
    // recreated for the same fragment instance.
    rxSubs.clear()

    super.onDestroyView()
  }

  @CallSuper
  override fun onPause() {
    super.onPause()
    closeAdvertPlayer()
  }
}
