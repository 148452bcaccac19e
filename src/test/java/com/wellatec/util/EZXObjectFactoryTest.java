/*
 * Checks that EZXObjectFactory.createObject builds a class by name and sets its bean properties
 * from name=value pairs split on the given delimiter. With "|" as the delimiter the comma stays
 * inside the value, so name becomes "a,b". The text 5 is set on the int property count as 5.
 */
package com.wellatec.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EZXObjectFactoryTest
{
    public static class Bean
    {
        private String name;
        private int count;

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public int getCount()
        {
            return count;
        }

        public void setCount(int count)
        {
            this.count = count;
        }
    }

    @Test
    public void createObjectSetsPropertiesWithAnEscapedDelimiter() throws Exception
    {
        Bean bean = (Bean) EZXObjectFactory.createObject(Bean.class.getName(), "name=a,b|count=5", "|");
        assertEquals("a,b", bean.getName());
        assertEquals(5, bean.getCount());
    }
}
