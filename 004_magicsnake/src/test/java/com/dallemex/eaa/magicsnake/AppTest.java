package com.dallemex.eaa.magicsnake;

import static org.junit.Assert.assertEquals;

import fr.evvovo.omiscid.generated.servicexml.Service;

import java.net.ServerSocket;
import java.net.Socket;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class AppTest
{
    @Test
    public void everyConnectionReadsTheMagicSnakeDescription() throws Exception
    {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        System.setProperty("omiscid.port", Integer.toString(port));
        App.main(new String[0]);
        for (int i = 0; i < 2; i++) {
            try (Socket socket = new Socket("localhost", port)) {
                Service service = (Service) JAXBContext.newInstance(Service.class).createUnmarshaller().unmarshal(socket.getInputStream());
                assertEquals("MagicSnake", service.getName());
            }
        }
    }
}
