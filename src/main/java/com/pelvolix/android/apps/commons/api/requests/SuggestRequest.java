/*
 * Chainable wrapper around SuggestApiClient. text stores the query and returns this. suggestWhere
 * or suggestWhat then checks that a query exists and forwards it to the client. Each instance
 * holds one mutable query, and a later text call replaces it for the lookups that follow.
 */
package com.pelvolix.android.apps.commons.api.requests;

import com.pelvolix.android.apps.commons.api.clients.SuggestApiClient;
import com.pelvolix.android.apps.commons.api.exceptions.InvalidRequestException;
import com.pelvolix.android.apps.commons.api.pojos.Suggestion;

import java.util.List;

import javax.inject.Inject;

public class SuggestRequest {

	private SuggestApiClient apiClient;
	/**
	 * Stays null until text is called, and both lookups reject it while it is null.
	 */
	private String query = null;

	@Inject
	public SuggestRequest(SuggestApiClient apiClient) {
		this.apiClient = apiClient;
	}

	public SuggestRequest text(String text) {
		this.query = text;
		return this;
	}

	public List<Suggestion> suggestWhere() {
		assertPreconditions();
		return apiClient.getWhereSuggester(query);
	}

	public List<Suggestion> suggestWhat() {
		assertPreconditions();
		return apiClient.getWhatSuggester(query);
	}

	/**
	 * Only null is checked, so an empty string is passed on to the client as it is.
	 */
	private void assertPreconditions() {
		if (query == null) {
			throw new InvalidRequestException("WHAT must be defined in a Suggest request");
		}
	}
}
