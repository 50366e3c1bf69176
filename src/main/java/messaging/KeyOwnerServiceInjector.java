/*
 * Static helpers that assign MyaKeyOwnerService's dependencies directly into its fields, one per
 * method.
 */
package messaging;

import com.m3.mya.service.MyaKeyOwnerService;

import domain.usecase.auth.GetSavedAuthUseCase;

import storage.PreferenceStorage;

/**
 * Writes MyaKeyOwnerService's injected fields; each method replaces the field's value.
 */
public final class KeyOwnerServiceInjector {
  /**
   * The PreferenceStorage goes into the credentialStore field.
   */
  public static void injectPreferenceStorage(MyaKeyOwnerService instance, PreferenceStorage credentialStore) {
    instance.credentialStore = credentialStore;
  }

  /**
   * The GetSavedAuthUseCase goes into the getCredentialHolder field.
   */
  public static void injectKeyOwnerHandler(MyaKeyOwnerService instance, GetSavedAuthUseCase getCredentialHolder) {
    instance.getCredentialHolder = getCredentialHolder;
  }
}
