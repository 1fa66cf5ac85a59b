/*
 * Dagger binding for ProductsRequest. attach resolves the ProductsApiClient binding through the
 * linker, and getDependencies hands it to the graph for linking. get then calls the @Inject
 * constructor with the provided client. attach has to come first, or get dereferences a null
 * apiClient.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.ProductsApiClient;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ProductsRequest$$InjectAdapter extends Binding<ProductsRequest> {
  private Binding<ProductsApiClient> apiClient;

  public ProductsRequest$$InjectAdapter() {
    // Passing false for singleton means each get builds a separate ProductsRequest, so builder
    // state is never shared between callers.
    super("com.pelvolix.android.apps.commons.api.requests.ProductsRequest", "members/com.pelvolix.android.apps.commons.api.requests.ProductsRequest", false, ProductsRequest.class);
  }

  @Override
  public void attach(Linker linker) {
    apiClient = (Binding<ProductsApiClient>) linker.requestBinding("com.pelvolix.android.apps.commons.api.clients.ProductsApiClient", ProductsRequest.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(apiClient);
  }

  @Override
  public ProductsRequest get() {
    ProductsRequest result = new ProductsRequest(apiClient.get());
    return result;
  }
}
