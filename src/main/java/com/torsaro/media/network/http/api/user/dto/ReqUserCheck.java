/*
 * Declares no fields, so Gson serializes an instance as an empty JSON object.
 */
package com.torsaro.media.network.http.api.user.dto;

public class ReqUserCheck {
}
