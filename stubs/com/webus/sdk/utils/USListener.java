package com.webus.sdk.utils;

/**
 * Stand-in for the customer-service SDK's listener (see QDWebusSdk).
 */
public interface USListener {
	void qdServiceCallFunc();
}
