// Stand-in for the OMiSCID middleware's service: only what this program calls.
package fr.evvovo.omiscid.user.service.impl;

import fr.evvovo.omiscid.generated.servicexml.Service;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

/**
 * A named service that answers every connection on its loopback port with its description.
 */
public class ServiceImpl {
    private final String name;

    ServiceImpl(String name) {
        this.name = name;
    }

    /**
     * Listens on the port that the system property omiscid.port gives (any free port when unset)
     * and answers from a thread that keeps the program running.
     */
    public void start() throws IOException {
        final Service description = new Service();
        description.setName(name);
        final Marshaller marshaller;
        try {
            marshaller = JAXBContext.newInstance(Service.class).createMarshaller();
        } catch (JAXBException e) {
            throw new IOException(e);
        }
        final ServerSocket server = new ServerSocket(Integer.getInteger("omiscid.port", 0), 50, InetAddress.getLoopbackAddress());
        System.out.println(name + " runs on port " + server.getLocalPort());
        new Thread(name) {
            public void run() {
                while (true) {
                    try (Socket connection = server.accept()) {
                        marshaller.marshal(description, connection.getOutputStream());
                    } catch (IOException | JAXBException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }
}
