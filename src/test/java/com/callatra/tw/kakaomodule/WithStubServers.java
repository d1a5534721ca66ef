package com.callatra.tw.kakaomodule;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import stubserver.StubServers;

/** Base of the tests that talk to the stand-in servers, which run while the test class runs. */
public abstract class WithStubServers {
	@BeforeClass
	public static void startServers() throws Exception {
		StubServers.start();
	}

	@AfterClass
	public static void stopServers() {
		StubServers.stop();
	}
}
