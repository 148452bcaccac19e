package com.wellatec.middleware.net;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.perf.StatsToken;
import com.wellatec.util.KByteBuffer;
import com.wellatec.util.Log;
import com.wellatec.util.StringUtil;

public class SocketMessageObject
{
	public static final String ORIGINAL_CONN_TAG = "ORIGCNN";
	public int mSeqno = 0;
	public int mConnection = 0;
	public int mLength = 0;
	public int mMsgType = 0;
	public int mMsgSubType = 0;
	public int mStatus = 0;
	public long timeStamp = 0;
	public long msgRecvNanos = System.nanoTime();
	private byte[] mData = null;
	private boolean mParsed = false;
	public long nTimeInMS = 0;
	public StatsToken statsToken = null;
	private int msgSeqNo = -1;
	private Object userObject;

	public SocketMessageObject()
	{
	}

	public SocketMessageObject(MsgBase msg)
	{
		this(msg, msg.msgBase_MsgType, msg.msgBase_MsgSubType);
	}

	public SocketMessageObject(MsgBase appMsg, int msgSubType)
	{
		this(appMsg, SocketMsgType.APPLICATION, msgSubType);
	}

	/**
	 * The given message is encoded and stored as a byte array.
	 * Message seq number is also set.
	 * @param msg The MsgBase object.
	 */
	public SocketMessageObject(MsgBase msg, int socketMsgType, int socketMsgSubType)
	{
		this(msg.encode());
		this.mMsgType = socketMsgType;
		this.mMsgSubType = socketMsgSubType;
		msgSeqNo = msg.getMsgSeqNum();
	}

	public SocketMessageObject(byte[] aData)
	{
		this(aData, aData.length);
	}

	public SocketMessageObject(byte[] aData, int length)
	{
		this.mData = new byte[length];
		System.arraycopy(aData, 0, this.mData, 0, length);
		mSeqno = 0;
		mConnection = 0;
		mParsed = false;
		mLength = length;
	}

	public SocketMessageObject(byte[] aData, int length, int msgType, int msgsubtype)
	{		
		if (length == 0)
			mData = new byte[1];
		else
		{
			this.mData = new byte[length];
			System.arraycopy(aData, 0, this.mData, 0, length);
		}
		mSeqno = 0;
		mConnection = 0;
		mParsed = false;
		mLength = length;
		mMsgType = msgType;
		mMsgSubType = msgsubtype;
	}

	public SocketMessageObject(byte[] aData, int length, int msgType, int msgsubtype, int connection)
	{		
		if (length == 0)
			mData = new byte[1];
		else
		{
			this.mData = new byte[length];
			System.arraycopy(aData, 0, this.mData, 0, length);
		}
		mSeqno = 0;
		mConnection = connection;
		mParsed = false;
		mLength = length;
		mMsgType = msgType;
		mMsgSubType = msgsubtype;
		nTimeInMS = System.currentTimeMillis();
	}

	public SocketMessageObject(byte[] aData, int length, int msgType, int msgsubtype, int connection, long timems)
	{		
		if (length == 0)
			mData = new byte[1];
		else
		{
			this.mData = new byte[length];
			System.arraycopy(aData, 0, this.mData, 0, length);
		}
		mSeqno = 0;
		mConnection = connection;
		mParsed = false;
		mLength = length;
		mMsgType = msgType;
		mMsgSubType = msgsubtype;
		nTimeInMS = timems;
	}

	public SocketMessageObject(String aData, int msgType, int msgsubtype)
	{
		this(aData.getBytes(), aData.getBytes().length, msgType, msgsubtype);
	}

	public String toString()
	{
		return KByteBuffer.toString(mData, 0, mLength);
	}

	public String toFullString()
	{
		return toFullString(dataSize());
	}

	public String toFullString(int dataSize)
	{
		String msg = mLength + "|" + mMsgType + "|" + mMsgSubType + "|";
		if (mData[0] != 1)
			msg += (char) 1;
		msg += KByteBuffer.toString(mData, 0, dataSize);
		return msg;
	}

	public String toFullStringTest()
	{
		String msg = mLength + "|" + mMsgType + "|" + mMsgSubType + "|";
		msg += KByteBuffer.toString(mData, 0, dataSize());
		return msg;
	}

	public int dataSize()
	{
		return (mData.length);
	}

	public String getField(int tag)
	{
		int start = 0;
		int startData = -1;
		int ltag = 0;
		for (int i = 0; i < mData.length; i++)
		{
			if (mData[i] == 1 || mData[i] == 3)
			{
				if (i == 0)
				{
					start = 1;
				}
				else
				{
					ltag = KByteBuffer.BufToInt(mData, start, '=');
					if (tag == ltag && startData > -1)
					{
						return KByteBuffer.toString(mData, startData, i);
					}
					start = i + 1;
					startData = -1;
				}
			}
			if (mData[i] == '=' && startData < 0)
			{
				startData = i + 1;
			}
		}
		return "";
	}
	
	public String getAPIField(String tagName)
	{
		int startPos = 0;
		String data = "";

		while ( startPos < mData.length && Character.isISOControl( mData[startPos]))
		{
			startPos++;
		}

		while ( startPos < mData.length )
		{

			String currentTag = KByteBuffer.toString( mData, startPos, '=');
			startPos += (currentTag.length() + 1);

			if ( currentTag.equals( tagName))
			{
				data = KByteBuffer.toString( mData, startPos, '\u0001');
				break;
			}
			else
			{
				startPos = this.findNextFieldStart( startPos);
				if ( startPos == -1 )
				{
					break;
				}
			}
		}

		return data;
	}

	private int findNextFieldStart( int startPos)
	{
		byte character;
		
		while ( startPos < mData.length )
		{
			character = mData[startPos];
			if ( character == 1 )
			{
				return startPos + 1;
			}
			startPos++;
		}
		return -1;
	}

	public String deleteField(int tag)
	{
		int start = 0;
		int startData = -1;
		int ltag = 0;
		for (int i = 0; i < mData.length; i++)
		{
			if (mData[i] == 1 || mData[i] == 3)
			{
				if (i == 0)
				{
					start = 1;
				}
				else
				{
					ltag = KByteBuffer.BufToInt(mData, start, '=');
					if (tag == ltag && startData > -1)
					{
						String value = KByteBuffer.toString(mData, startData, i);
						String myData = new String(mData);
						StringBuffer myDataSB = new StringBuffer(myData);
						myDataSB.delete(start, i + 1);
						mData = myDataSB.toString().getBytes();
						mLength = mData.length;
						return value;
					}
					start = i + 1;
					startData = -1;
				}
			}
			if (mData[i] == '=' && startData < 0)
			{
				startData = i + 1;
			}
		}
		return "";
	}

	public void parsemsg(boolean UseMatchTag)
	{
		int lparsedone=0;
		int len=mData.length;
		for (int i=0;i<len-4 && lparsedone<1;i++)
		{
			//Check for SOH followed by "34="
			if (mData[i]==1 && mData[i+1]==51 && mData[i+2]==52 && mData[i+3]==61)
			{
				try
				{
					mSeqno = KByteBuffer.BufToInt(mData,i+4,(char)1);
					lparsedone++;
				}
				catch(Exception ex)
				{
					mStatus=SocketStatus.FRAMING_ERROR;
					Log.ERROR("SocketMessageObject.parsemsg(): failed to parse! ex=" + ex + ", msg=" + SocketStatus.toString(mStatus, "Bad tag 34"));
					lparsedone++;
					mSeqno=0;
				}
			}
		}
	}
	

	public void parseData()
	{
		parsemsg(true);
		mParsed=true;
	}

	public byte[] getData()
	{
		if (!mParsed)
		{
			parseData();
		}
		return mData;
	}
	
	public byte[] getMData()
	{
		return mData;
	}

	public static void main(String args[])
	{
		byte[] bb =
		{
			65, 70, 73, 88, 52, 1, 57
		};
		SocketMessageObject a = new SocketMessageObject(bb, 7);
		System.out.println("a=" + a);
		a = new SocketMessageObject(bb, 6);
		System.out.println("a=" + a);
	}
	
	public String getAPIField(int apiMsgTag)
	{
		return getAPIField( MsgTags.Tags[ apiMsgTag]);
	}

	/**
	 * Sets the message sequence number.
	 * @param msgSeqNo
	 */
	public synchronized void setMessageSeqNo(int msgSeqNo)
	{
		this.msgSeqNo = msgSeqNo;
	}

	/**
	 * 
	 * @see MsgBase#getMsgSeqNum()
	 * @return The message sequence number.
	 */
	public int getMessageSeqNo()
	{
		return msgSeqNo;
	}

	public void setOriginalConnectionNumber(int originalConnNum)
	{
		if ( mData == null || mData.length == 0)
		{
			Log.WARNING( "SocketMessageObject.setOriginalConnectionNumber(): cannot append data, no MsgBase object has been encoded");
			return;
		}
		
		MsgBase msgBase = new MsgBase();
		msgBase.decoder = 1;
		msgBase.encode();
		msgBase.encodeNameValue(ORIGINAL_CONN_TAG, originalConnNum);

		this.appendData( msgBase.getBaMsg().toByteArray());
	}
	
	public void appendTagValuePair(String tag, String value)
	{	
		MsgBase msgBase = new MsgBase();
		msgBase.decoder = 1;
		msgBase.encode();
		msgBase.encodeNameValue(tag, value);
		
		this.appendData( msgBase.getBaMsg().toByteArray());
	}

	private void appendData(byte [] byteArray)
	{
		byte [] newArray = new byte[mData.length + byteArray.length];
		System.arraycopy( this.mData, 0, newArray, 0, this.mData.length);
		System.arraycopy( byteArray, 0, newArray, this.mData.length, byteArray.length);
		this.mData = newArray;
		this.mLength = mData.length;
	}
	
	public int getOriginalConnectionNumber()
	{
		int result = Integer.MAX_VALUE;
		
		if ( mData != null && mData.length > 0)
		{
			String connectionNumber = this.getAPIField( ORIGINAL_CONN_TAG);
			if ( ! StringUtil.isNullOrEmpty( connectionNumber))
			{
				try
				{
					result = Integer.parseInt( connectionNumber);
				}
				catch ( Exception e)
				{
					Log.ERROR( "SocketMessageObject.getOriginalConnectionNumber(): unable to read int from connectionNumber! value=" + connectionNumber);
				}
			}
		}
		return result;
	}
	
	public int removeOriginalConnectionNumber()
	{
		int result = this.getOriginalConnectionNumber();
		
		if ( MsgBase.isNotBlank( result))
		{
			this.removeOriginalConnectionFromByteArray();
		}
		
		return result;
	}
	
	private void removeOriginalConnectionFromByteArray()
	{
		if ( mData == null)
		{
			return;
		}
		
		int position = mData.length - 1;
		char currentChar;
		int tagStartPosition = -1;
		int tagEndPosition = -1;
		
		for ( position = mData.length-1; position >= 0; position--)
		{
			currentChar = (char) mData[position];
			// the last '=' that ends the connection tag; fields appended after it are kept
			tagStartPosition = position - SocketMessageObject.ORIGINAL_CONN_TAG.length();
			if ( currentChar == '=' && tagStartPosition >= 0
					&& SocketMessageObject.ORIGINAL_CONN_TAG.equals( new String( mData, tagStartPosition, SocketMessageObject.ORIGINAL_CONN_TAG.length())))
			{
				tagEndPosition = position;
				break;
			}
		}

		if ( tagStartPosition >= 0 )
		{
			int fieldEnd = this.findNextFieldStart( tagEndPosition);
			if ( fieldEnd == -1 )
			{
				fieldEnd = mData.length;
			}
			byte [] newArray = new byte[mData.length - (fieldEnd - tagStartPosition)];
			System.arraycopy( this.mData, 0, newArray, 0, tagStartPosition);
			System.arraycopy( this.mData, fieldEnd, newArray, tagStartPosition, mData.length - fieldEnd);
			this.mData = newArray;
			this.mLength = mData.length;
		}
	}

	public void setUserObject(Object userObject) {
		this.userObject = userObject;
		
	}

	public Object getUserObject() {
		return userObject;
	}
}
