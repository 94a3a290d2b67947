/*
 * Reads a service element whose five children mix all four child types and checks that they come
 * back as one list in document order. Each child keeps its type and name. Writing the service back
 * must give exactly the same XML text.
 */
package fr.evvovo.omiscid.generated.servicexml;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.junit.Test;

public class ServiceTest {

    @Test
    public void interleavedChildrenAreReadAndWrittenBackInDocumentOrder() throws Exception {
        // The two variables are separated by other elements, so any per-type grouping would change
        // the order.
        String children = "<input name=\"in\"/><variable name=\"v1\"/><output name=\"out\"/>"
                + "<inoutput name=\"io\"/><variable name=\"v2\"/>";
        JAXBContext context = JAXBContext.newInstance(Service.class);
        Service service = (Service) context.createUnmarshaller()
                .unmarshal(new StringReader("<service name=\"s\">" + children + "</service>"));

        List<Object> read = service.getVariableOrInputOrOutput();
        // All children share one list, and each entry's Java type follows its element name.
        assertEquals(5, read.size());
        assertEquals("in", ((InputConnector) read.get(0)).getName());
        assertEquals("v1", ((Variable) read.get(1)).getName());
        assertEquals("out", ((OutputConnector) read.get(2)).getName());
        assertEquals("io", ((InoutputConnector) read.get(3)).getName());
        assertEquals("v2", ((Variable) read.get(4)).getName());

        StringWriter written = new StringWriter();
        Marshaller marshaller = context.createMarshaller();
        // Fragment output leaves out the XML declaration, so the written text can be compared as a
        // plain string.
        marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
        marshaller.marshal(service, written);
        // Same attribute quoting and self-closed empty elements as the input, with no added
        // whitespace.
        assertEquals("<service name=\"s\">" + children + "</service>", written.toString());
    }
}
