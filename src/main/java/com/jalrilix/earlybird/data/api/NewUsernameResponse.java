package com.jalrilix.earlybird.data.api;

/**
 * The answer to a username change; its body is not read.
 */
public class NewUsernameResponse {
}
