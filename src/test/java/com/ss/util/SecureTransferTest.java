package com.ss.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * SecureTransfer.main with com/ss/util/SecureTransfer.properties (p4p at localhost, stood in
 * for by stubs/bin/ssh) prints the remote scripts folder.
 */
public class SecureTransferTest {

    @Test
    public void mainPrintsTheRemoteScriptsFolder() {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            SecureTransfer.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        assertTrue(printed.toString(), printed.toString().contains("Environment:/tmp/p4p-remote/p4p/scripts"));
        // an unknown name is not found
        assertEquals("", new SecureTransfer().getEnvRemote("SEC_NO_SUCH_VARIABLE"));
    }
}
