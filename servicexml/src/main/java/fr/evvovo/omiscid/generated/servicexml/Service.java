package fr.evvovo.omiscid.generated.servicexml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour anonymous complex type.
 * 
 * <p>Le fragment de schéma indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{}inoutput"/>
 *         &lt;element ref="{}variable"/>
 *         &lt;element ref="{}output"/>
 *         &lt;element ref="{}input"/>
 *       &lt;/choice>
 *       &lt;attribute name="name" use="required" />
 *       &lt;attribute name="docURL" />
 *       &lt;attribute name="class" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "variableOrInputOrOutput"
})
@XmlRootElement(name = "service")
public class Service {

    // Each child element name maps to one Java type, and the list keeps the children in document
    // order, so any mix and interleaving of inoutput, variable, output and input is kept when
    // written back. Only these four types can be marshalled from this list.
    @XmlElements({
        @XmlElement(name = "inoutput", type = InoutputConnector.class),
        @XmlElement(name = "variable", type = Variable.class),
        @XmlElement(name = "output", type = OutputConnector.class),
        @XmlElement(name = "input", type = InputConnector.class)
    })
    protected List<Object> variableOrInputOrOutput;
    // Without a schema set on the unmarshaller, a missing name attribute is not rejected, so
    // getName may still return null.
    @XmlAttribute(required = true)
    protected String name;
    // Optional attribute; null when absent.
    @XmlAttribute
    protected String docURL;
    // The XML attribute is "class", which is a Java keyword, so the field is named clazz.
    @XmlAttribute(name = "class")
    protected String clazz;

    /**
     * Gets the value of the variableOrInputOrOutput property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the variableOrInputOrOutput property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVariableOrInputOrOutput().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InoutputConnector }
     * {@link Variable }
     * {@link OutputConnector }
     * {@link InputConnector }
     * 
     * 
     */
    public List<Object> getVariableOrInputOrOutput() {
        // The field stays null when no child element was read, so callers always get a list, and
        // changes to it are written back since there is no setter.
        if (variableOrInputOrOutput == null) {
            variableOrInputOrOutput = new ArrayList<Object>();
        }
        return this.variableOrInputOrOutput;
    }

    /**
     * Obtient la valeur de la propriété name.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Définit la valeur de la propriété name.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Obtient la valeur de la propriété docURL.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocURL() {
        return docURL;
    }

    /**
     * Définit la valeur de la propriété docURL.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocURL(String value) {
        this.docURL = value;
    }

    /**
     * Obtient la valeur de la propriété clazz.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClazz() {
        return clazz;
    }

    /**
     * Définit la valeur de la propriété clazz.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClazz(String value) {
        this.clazz = value;
    }

}
