package com.wellatec.util;

import java.io.File;
import java.util.HashMap;
import java.util.Stack;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler that keeps a stack of open element names and a parallel stack of attribute
 * snapshots. Subclasses read curElement, curAttributes and value during the callbacks.
 */
public class ConfigReader extends DefaultHandler
{
	@Override
	public void error(SAXParseException arg0) throws SAXException {
		super.error(arg0);
	}
	@Override
	public void fatalError(SAXParseException arg0) throws SAXException {
		super.fatalError(arg0);
	}
	/**
    Parses an XML config file with a SAX parser.

    Usage: cmd filename
*/
	protected int classNameIndex = this.getClass().getName().lastIndexOf(".") + 1;
	/**
	 * The simple class name, so a subclass's log lines carry its own name.
	 */
	protected String logName	 = this.getClass().getName().substring(classNameIndex);

	public Stack elements; 
	public Stack <HashMap> attributes= new Stack<HashMap>();
	private String configFile;
	public HashMap curAttributes;
	public String curElement;
	public String prevElement;
	public StringBuffer value	= null;
	/**
	 * configFile stays null until setConfigFile is called, and parse() relies on it.
	 */
	public ConfigReader()
	{
		elements = new Stack();
		curAttributes =new HashMap();
		value = new StringBuffer(200);
	}

	public ConfigReader(String pcfg)
	{
		elements = new Stack();
		curAttributes =new HashMap();
	    	configFile = pcfg;
    		value = new StringBuffer(200);
	}
    	
	
    	public boolean parse() 
    	{
    		boolean ret = true;
        //Use the default parser
        SAXParserFactory factory =
            SAXParserFactory.newInstance();
        
        try 
        {
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser saxParser = factory.newSAXParser();
			File configF = new File(configFile);
			if (configF.exists()) 
            {
				saxParser.parse(configF, this);
			} 
            else 
            {
                // A missing file returns false without throwing.
                Log.ERROR("ConfigReader.parse(): failed to open file! configFile="+configFile);
				ret = false;
			}
        } 
        catch (Throwable t) 
        {
            Log.ERROR("ConfigReader.parse(): failed to parse file! configFile="+configFile);
			t.printStackTrace();
            // Any failure, including parser setup, returns false and leaves elements empty for the
            // next parse.
            elements= new Stack();
			ret = false;
		}
		return ret;
	}
    
    @Override
    public void startDocument() throws SAXException
    {
        Log.DEBUG(logName+".startDocument(): Start Document");
    }
    
    @Override
    public void endDocument()
    {
        Log.DEBUG(logName+".endDocument(): End Document");
    }
    
    @Override
    public void startElement(
        String namespaceURI,
  		String lName, // local name
  		String qName, // prefix:localName 
  		Attributes attrs)
	throws SAXException
    {
		elements.push(qName);
		curElement = qName;
		// curAttributes holds this element's own attributes, not its parent's
		curAttributes.clear();
        //  for each local attribute
		if(attrs!=null)
		{
			for (int i = 0; i < attrs.getLength(); i++) 
			{
				// extract attr name
				String aName = attrs.getLocalName(i); 
				// Without namespace processing the local name is empty, so the qualified name is
				// used instead.
				if ("".equals(aName)) 
				{
                	aName = attrs.getQName(i);
				}
				// put attr name and value into the attributes hashmap
				curAttributes.put(aName, attrs.getValue(i));
        	}
		}
			attributes.push((HashMap) curAttributes.clone());
		value.setLength(0);
	}
    
    @Override
    public void characters(char[] ch, int start, int end)
	throws SAXException
    {
    	String s = new String(ch, start, end);
    	// SAX may split one text node across several calls, so the text is appended rather than
    	// replaced.
    	value.append(s);
	}
    @Override
    public void endElement(String namespaceURI,
                           String sName, // simple name (localName)
                           String qName  // qualified name
        ) throws SAXException
    {
		elements.pop();
		attributes.pop();
		// After the root closes the stack is empty, and curElement keeps the root name.
		if(elements.size() > 0)
		{
			curElement = elements.peek().toString();
			// back to the attributes of the element that is open again
			curAttributes.clear();
			curAttributes.putAll(attributes.peek());
		}
		// The text is cleared at every end tag, so a subclass must read value before calling
		// super.endElement.
		value.setLength(0);
    }
	public String getElement()
	{
		return curElement;
	}
    static public void main(String[] argv)
    {
    	Log.init("ConfigReader");
    	Log.INFO("ConfigReader!");

        // Exactly one argument, the file path, is required. Otherwise the program exits with
        // status 1.
        if (argv.length != 1) 
        {
			Log.INFO("Usage: cmd filename");
			System.exit(1);
		}
		
    	ConfigReader handler = new ConfigReader(argv[0]);
    	
		if (handler.parse()) 
		{
			Log.DEBUG("Parsing Successful!!!"+": "+handler.toString());
		} 
        else 
        {
			Log.DEBUG("Parsing Failed!!!");
		}
	Log.INFO("ConfigReader Exiting...");
    System.exit(0);
	}

	/**
	 * @return Returns the configFile.
	 */
	public String getConfigFile() {
		return configFile;
	}
	/**
	 * @param configFile The configFile to set.
	 */
	public void setConfigFile(String configFile) {
		this.configFile = configFile;
	}
}
