package com.cymetec.play168sdk.baseLib;

public class SdkManagr {

    /**
     * Receives the answer of an AsyncDoSync request as "<httpStatus>@@@<body>", or
     * "0@@@<error>" when the server gave no answer.
     */
    public interface AsyncListener {
        void DoSyncResult(String result);
    }
}
