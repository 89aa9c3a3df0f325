/*
 * Handles incoming packets whose a field equals "GenericRandom" and ignores all others. For those,
 * it reads two booleans from the packet's c bytes and copies them into static fields on galveNo_2.
 */
package galveNo.common;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import unnamed.ce;
import unnamed.di;

public class CommonPacketHandlerAsgardShield implements IPacketHandler 
{
	@Override
	public void onPacketData(ce manager, di packet,
			Player playerEntity) 
	{
		if(packet.a.equals("GenericRandom"))
		{
			handleRandom(packet);
		}
	}
	

	private void handleRandom(di packet)
	{
		
		DataInputStream inputStream = new DataInputStream(new ByteArrayInputStream(packet.c));
		
		try
		{
			 // The reads must follow the order the sender wrote. Both fields are assigned only
			 // after both reads succeed, so a short payload throws EOFException and leaves them
			 // unchanged.
			 boolean pClock = inputStream.readBoolean();
             boolean sOn = inputStream.readBoolean();
             galveNo_2.phantomClock=pClock;
             galveNo_2.ServerOn=sOn;
                       
		}
		
		catch(IOException e)
        {
            e.printStackTrace();
        }
	}

}
