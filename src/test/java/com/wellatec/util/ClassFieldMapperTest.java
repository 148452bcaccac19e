/*
 * Tests ClassFieldMapper's reflection helpers, which match public fields by name across unrelated
 * classes, and ClassUtils' printing of non-blank public fields. Source and Target share qty,
 * symbol and account. Target's extra fields, fixed and price, have no match in Source, and the
 * comparisons expect them to be ignored.
 */
package com.wellatec.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.wellatec.middleware.msgs.iserver.ssapi.StateServerStorableObject;

import java.util.Arrays;

import org.junit.Test;

public class ClassFieldMapperTest
{
    public static class Source
    {
        public int qty = 10;
        public String symbol = "IBM";
        public String account = "ACC";
    }

    public static class Target
    {
        public int qty;
        public String symbol;
        public String account;
        public final String fixed = "F";
        public double price = 1.5;
    }

    public static class Stored extends StateServerStorableObject
    {
        public String symbol = "IBM";
        public String account = null;
        public String text = "";
        public int qty = Integer.MAX_VALUE;
        public double price = 2.5;
    }

    @Test
    public void copiesComparesAndClonesPublicFields() throws Exception
    {
        Source source = new Source();
        Target target = new Target();
        // account is in the skip list, so target.account stays null while qty and symbol are
        // copied.
        ClassFieldMapper.copyFields(source, target, Arrays.asList("account"));
        assertEquals(10, target.qty);
        assertEquals("IBM", target.symbol);
        assertEquals(null, target.account);
        // The two objects differ only in account, so excluding it makes the remaining fields
        // match.
        assertFalse(ClassFieldMapper.matchingFieldsEqual(source, target));
        assertTrue(ClassFieldMapper.matchingFieldsEqual(source, target, new String[] {"account"}));

        target.symbol = "MSFT";
        FieldDifferenceCollection differences = ClassFieldMapper.getFieldDifferences(source, target);
        // There are two differences: symbol is now MSFT, and account is null against ACC. Removing
        // account by name leaves symbol, reported with the target's value.
        assertEquals(2, differences.getDifferenceCount());
        differences.remove("account");
        assertEquals(1, differences.getDifferenceCount());
        assertEquals("symbol", differences.get(0).fieldName);
        assertEquals("MSFT", differences.get(0).targetValue);

        Source clone = (Source) ClassFieldMapper.cloneObject(source);
        assertTrue(clone != source);
        assertTrue(ClassFieldMapper.matchingFieldsEqual(source, clone));
    }

    @Test
    public void printNonBlankPublicFieldsLeavesBlankFieldsOut()
    {
        String printed = ClassUtils.printNonBlankPublicFields(new Stored());
        assertTrue(printed.startsWith(Stored.class.getName() + ":"));
        assertTrue(printed.contains("symbol=IBM"));
        assertTrue(printed.contains("price=2.5"));
        // Only symbol and price are printed. The null account, the empty text and the
        // Integer.MAX_VALUE qty count as blank, giving two comma-separated parts.
        assertEquals(2, printed.split(",").length);
    }
}
