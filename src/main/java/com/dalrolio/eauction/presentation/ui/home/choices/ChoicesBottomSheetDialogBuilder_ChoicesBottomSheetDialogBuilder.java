/*
 * Registers ChoicesBottomSheetDialogBuilder with dagger.android. The @IntoMap binding puts its
 * class into the injector map, mapped to the nested subcomponent's factory. An injection request
 * for that type then creates this subcomponent, which sets its injected members. The subcomponent
 * is typed to ChoicesBottomSheetDialogBuilder alone.
 */
package com.dalrolio.eauction.presentation.ui.home.choices;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ChoicesBottomSheetDialogBuilder_ChoicesBottomSheetDialogBuilder.ChoicesBottomSheetDialogBuilderSubcomponent.class)
public abstract class ChoicesBottomSheetDialogBuilder_ChoicesBottomSheetDialogBuilder {
  private ChoicesBottomSheetDialogBuilder_ChoicesBottomSheetDialogBuilder() {}

  @Binds
  @IntoMap
  @ClassKey(ChoicesBottomSheetDialogBuilder.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChoicesBottomSheetDialogBuilderSubcomponent.Factory builder);

  @Subcomponent
  public interface ChoicesBottomSheetDialogBuilderSubcomponent
      extends AndroidInjector<ChoicesBottomSheetDialogBuilder> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChoicesBottomSheetDialogBuilder> {}
  }
}
