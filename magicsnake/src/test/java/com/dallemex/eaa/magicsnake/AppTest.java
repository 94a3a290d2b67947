/*
 * Starts the application on a free loopback port and checks that two successive connections each
 * receive an XML service description named MagicSnake.
 */
package com.dallemex.eaa.magicsnake;

import static org.junit.Assert.assertEquals;

import fr.evvovo.omiscid.generated.servicexml.Service;

import java.net.ServerSocket;
import java.net.Socket;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

import org.junit.Test;

public class AppTest
{
    @Test
    public void everyConnectionReadsTheMagicSnakeDescription() throws Exception
    {
        int port;
        // Opening and closing a server socket on port 0 finds a port that is probably still free.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        // Must be set before App.main so the service listens on this port.
        System.setProperty("omiscid.port", Integer.toString(port));
        App.main(new String[0]);
        Unmarshaller unmarshaller = JAXBContext.newInstance(Service.class).createUnmarshaller();
        // A second connection shows the service keeps accepting after serving the first.
        for (int i = 0; i < 2; i++) {
            try (Socket socket = new Socket("localhost", port)) {
                Service service = (Service) unmarshaller.unmarshal(socket.getInputStream());
                assertEquals("MagicSnake", service.getName());
            }
        }
    }
}
